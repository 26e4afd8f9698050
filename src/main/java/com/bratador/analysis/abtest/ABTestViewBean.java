/*
 * Records one element's attributes for an experiment version: text and font values, background
 * colour, position and size, each paired with a flag telling whether that value differs from the
 * element's starting state. ABTestViewHelper.copyView fills the values from a live view,
 * saveModifiedAttributes sets the flags by comparing against the original bean, and
 * updateVersionUI applies only the flagged values.
 */
package com.bratador.analysis.abtest;

/**
 * <p>模块描述： 修改版本中各个元素 属性的数据实体</p>
 */

public class ABTestViewBean {
    /**
     * The page the element was captured on, from AnalysisHelper.getCurrentPage; stored beans are
     * applied only while this equals the current page.
     */
    private String appVersion = "";
    /**
     * Element key; used as the map key in ABTestVersion.getElements and to find the tagged view
     * again in the window.
     */
    private String tagId = "";
    private String text = "";
    /**
     * Raw pixel size as returned by TextView.getTextSize and applied back with COMPLEX_UNIT_PX, so
     * no unit conversion takes place.
     */
    private float textSize;
    /**
     * Holds one of the names typefaceToName produces: "sans", "serif" or "monospace".
     */
    private String typeface = "";
    /**
     * Packed ARGB colour from getCurrentTextColor; backgroundColor is 0 when the view had no
     * ColorDrawable background.
     */
    private int textColor;
    /**
     * Position and size are in dp, converted from view pixels with DeviceInfo.pxToDp and back with
     * dpToPx when applied.
     */
    private float x;
    private float y;
    private int width;
    private int height;
    private int backgroundColor;

    /**
     * Each flag is true only when saveModifiedAttributes found this value different from the
     * original bean; the four text flags stay false for non-text views, because that comparison
     * runs only for text types.
     */
    private boolean textChanged;
    private boolean textColorChanged;
    private boolean textSizeChanged;
    private boolean typefaceChanged;

    private boolean backgroundChanged;
    private boolean widthChanged;
    private boolean heightChanged;
    private boolean xChanged;
    private boolean yChanged;

    public String getTagId() {
        return tagId;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextChanged(boolean textChanged) {
        this.textChanged = textChanged;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setTextColorChanged(boolean textColorChanged) {
        this.textColorChanged = textColorChanged;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSizeChanged(boolean textSizeChanged) {
        this.textSizeChanged = textSizeChanged;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public void setTypefaceChanged(boolean typefaceChanged) {
        this.typefaceChanged = typefaceChanged;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setBackgroundChanged(boolean backgroundChanged) {
        this.backgroundChanged = backgroundChanged;
    }

    public String getTypeface() {
        return typeface;
    }

    public void setWidthChanged(boolean widthChanged) {
        this.widthChanged = widthChanged;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setHeightChanged(boolean heightChanged) {
        this.heightChanged = heightChanged;
    }

    public int getWidth() {
        return width;
    }

    public void setXChanged(boolean xChanged) {
        this.xChanged = xChanged;
    }

    public int getHeight() {
        return height;
    }

    public void setYChanged(boolean yChanged) {
        this.yChanged = yChanged;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public boolean isTextChanged() {
        return textChanged;
    }

    public boolean isTextColorChanged() {
        return textColorChanged;
    }

    public boolean isTextSizeChanged() {
        return textSizeChanged;
    }

    public boolean isTypefaceChanged() {
        return typefaceChanged;
    }

    public boolean isBackgroundChanged() {
        return backgroundChanged;
    }

    public boolean isWidthChanged() {
        return widthChanged;
    }

    public boolean isHeightChanged() {
        return heightChanged;
    }

    public boolean isXChanged() {
        return xChanged;
    }

    public boolean isYChanged() {
        return yChanged;
    }

}
