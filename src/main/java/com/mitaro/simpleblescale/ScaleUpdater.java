/*
 * Runnable that copies the activity's current scalenow fields into scaleView: unit, weight text,
 * zero flag and stable flag.
 */
package com.mitaro.simpleblescale;

public class ScaleUpdater implements Runnable {
    public static final long serialVersionUID = 0L;
    public final DataAvailableListener listener;

    public ScaleUpdater(DataAvailableListener listener) {
        this.listener = listener;
    }

    /**
     * Fields are read when the handler runs this, not when it was posted.
     */
    @Override
    public void run() {
        this.listener.mainActivity.scaleView.setUnit(this.listener.mainActivity.scalenow.sUnit);
        // The overflow flag replaces the net weight with a fixed text.
        if (this.listener.mainActivity.scalenow.bOverFlag) {
            this.listener.mainActivity.scaleView.setText("over----");
        } else {
            this.listener.mainActivity.scaleView.setText(this.listener.mainActivity.scalenow.sformatNetWeight);
        }
        this.listener.mainActivity.scaleView.setZero(this.listener.mainActivity.scalenow.bZeroFlag);
        this.listener.mainActivity.scaleView.setStable(this.listener.mainActivity.scalenow.bWeiStaFlag);
    }
}
