package unnamed;

/**
 * Stand-in for the camera class of the NGS streaming SDK (not available here), which lies in no
 * package there. It reports the cameras the device has, as Android counts them.
 */
public class NGSCamera {

    @SuppressWarnings("deprecation")
    public int getNumberOfSupportedCameras() {
        return android.hardware.Camera.getNumberOfCameras();
    }
}
