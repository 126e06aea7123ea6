package com.velrarex.jkjl_ter.base;

/**
 * JLMapActivity with TakePhoto: JLTakePhotoActivity under the name the map screens use.
 */
public abstract class JLPhotoMapActivity extends JLTakePhotoActivity {
}
