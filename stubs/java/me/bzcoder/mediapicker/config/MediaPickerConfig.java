package me.bzcoder.mediapicker.config;

/**
 * Stand-in for the media picker library's settings object; the app creates one and sets nothing.
 */
public class MediaPickerConfig {
}
