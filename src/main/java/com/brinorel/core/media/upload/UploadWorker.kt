package com.brinorel.core.media.upload

/**
 * What runs the story uploads for the story helper; no code calls it yet.
 */
class UploadWorker
