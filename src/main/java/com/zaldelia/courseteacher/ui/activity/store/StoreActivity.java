package com.zaldelia.courseteacher.ui.activity.store;

/**
 * Declares no members and extends only Object, so it is not an Android Activity.
 */
public class StoreActivity {
}
