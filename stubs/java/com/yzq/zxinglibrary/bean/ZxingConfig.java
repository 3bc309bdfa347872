package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Stand-in for the QR scanner's settings, passed to {@code CaptureActivity} as the extra
 * "zxingConfig".
 */
public class ZxingConfig implements Serializable {

    private boolean fullScreenScan = true;

    /**
     * @param fullScreenScan false scans only inside the frame
     */
    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
