package com.mitaro.simpleblescale;

/** The scale's latest reading, as MainActivity.GetWeight reads it from a frame. */
public class ScaleNow {
    public boolean bWeiStaFlag;
    public boolean bOverFlag;
    public boolean bZeroFlag;
    public String sformatNetWeight = "";
    public String sUnit = "";
}
