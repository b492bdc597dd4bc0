package com.google.android.exoplayer2.trackselection;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for ExoPlayer's DefaultTrackSelector: its parameters say which renderers are disabled.
 */
public class DefaultTrackSelector {

    private Parameters parameters = new Parameters(new HashSet<>());

    public DefaultTrackSelector(Context context) {
    }

    public Parameters getParameters() {
        return parameters;
    }

    /**
     * Only the disabled renderers are kept in this stub, and nothing is reselected, unlike
     * ExoPlayer, which keeps every parameter and invalidates its selection.
     */
    public void setParameters(ParametersBuilder builder) {
        parameters = new Parameters(builder.disabled);
    }

    public static final class Parameters {
        final Set<Integer> disabled;

        Parameters(Set<Integer> disabled) {
            this.disabled = disabled;
        }

        public ParametersBuilder buildUpon() {
            return new ParametersBuilder(new HashSet<>(disabled));
        }
    }

    public static final class ParametersBuilder {
        private final Set<Integer> disabled;

        ParametersBuilder(Set<Integer> disabled) {
            this.disabled = disabled;
        }

        public ParametersBuilder setRendererDisabled(int rendererIndex, boolean disabled) {
            if (disabled) {
                this.disabled.add(rendererIndex);
            } else {
                this.disabled.remove(rendererIndex);
            }
            return this;
        }
    }
}
