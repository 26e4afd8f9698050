/*
 * Lets an editor copy a live Android view, record its starting and edited appearance, and store
 * the differences as A/B test elements that are later replayed on screen. copyView captures a view
 * into the shared static originalBean and modifiedBean and builds copiedView as a look-alike for
 * editing. saveModifiedAttributes then sets each change flag and files both beans into the current
 * version and into SjkConstants.originalVersion. applyAbTestViews restores the recorded originals
 * on the current page, prunes stale entries, and reapplies the enabled version's flagged changes
 * through updateVersionUI. Positions and sizes are kept in dp and turned back into pixels only at
 * layout time, and a bean belongs to the screen whose name from AnalysisHelper.getCurrentPage()
 * equals its appVersion.
 */
package com.bratador.analysis.abtest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bratador.analysis.ActivityTracker;
import com.bratador.analysis.AnalysisHelper;
import com.bratador.analysis.BitmapUtils;
import com.bratador.analysis.ConfigManager;
import com.bratador.analysis.DeviceInfo;
import com.bratador.analysis.Logger;
import com.bratador.analysis.MarkViewUtil;
import com.bratador.analysis.R;
import com.bratador.analysis.SjkConstants;
import com.bratador.analysis.ToastUtils2;

import java.util.HashMap;
import java.util.List;

/**
 * <p> 模块描述: ABTest的工具</p>
 */

public class ABTestViewHelper {


    /**
     * Starting state of the view being edited. copyView reuses the stored bean for a tag seen
     * before, so later edits are compared with the first capture rather than with an already
     * changed view.
     */
    public static ABTestViewBean originalBean;
    /**
     * Editable state built fresh by every copyView call. saveModifiedAttributes sets its change
     * flags by comparing it field by field with originalBean.
     */
    public static ABTestViewBean modifiedBean;
    /**
     * Look-alike view made by copyView for the editor. It takes the source's text, paint,
     * drawables, background, padding and size, and is replaced on each copyView call.
     */
    public static View copiedView;
    /**
     * Kind of view last copied. saveModifiedAttributes compares text attributes only for the four
     * text kinds. It stays null until copyView has run once.
     */
    public static ViewType viewType;

    /**
     * One constant per branch of copyView. Subclasses get their own constant because copyView
     * tests them before their parents, for example EditText before the plain TextView case.
     */
    public enum ViewType {
        ViewGroup_TYPE,
        EditText_TYPE,
        CheckedTextView_TYPE,
        Button_TYPE,
        TextView_TYPE,
        ImageView_TYPE,
        SeekBar_TYPE,
        RatingBar_TYPE,
        ProgressBar_TYPE,
        SurfaceView_TYPE,
        View_TYPE
    }

    /**
     * 视图修改完毕，更新 AbTestEventBean中对应数组的内容
     */
    public static void saveModifiedAttributes() {

        // Must run after copyView, which sets originalBean, modifiedBean and viewType. While any
        // of them is null, the exception thrown below is caught by the final handler and only
        // logged, and nothing is stored.
        try {
            // For the four text kinds the text flags are recomputed. For any other kind they are
            // left as the fresh modifiedBean holds them, and the last text case falls into default
            // with no break of its own.
            switch (viewType) {
                case TextView_TYPE:
                case EditText_TYPE:
                case Button_TYPE:
                case CheckedTextView_TYPE:

                    // Text and typeface are compared with equals because they are strings; color
                    // and size are compared by value. The typeface is a name from typefaceToName,
                    // so two different custom fonts that both map to "sans" count as unchanged.
                    if (originalBean.getText().equals(modifiedBean.getText())) {
                        modifiedBean.setTextChanged(false);
                    } else {
                        modifiedBean.setTextChanged(true);
                    }
                    if (originalBean.getTextColor() == modifiedBean.getTextColor()) {
                        modifiedBean.setTextColorChanged(false);
                    } else {
                        modifiedBean.setTextColorChanged(true);
                    }
                    if (originalBean.getTypeface().equals(modifiedBean.getTypeface())) {
                        modifiedBean.setTypefaceChanged(false);
                    } else {
                        modifiedBean.setTypefaceChanged(true);
                    }
                    // Text size is in pixels as returned by getTextSize and must match exactly, so
                    // 42.0 against 42.5 sets the flag.
                    if (originalBean.getTextSize() == modifiedBean.getTextSize()) {
                        modifiedBean.setTextSizeChanged(false);
                    } else {
                        modifiedBean.setTextSizeChanged(true);
                    }
                default:
                    break;
            }

            // Background, position and size apply to every view kind. x and y are dp floats and
            // width and height are whole dp, all captured by copyView.
            if (originalBean.getBackgroundColor() == modifiedBean.getBackgroundColor()) {
                modifiedBean.setBackgroundChanged(false);
            } else {
                modifiedBean.setBackgroundChanged(true);
            }

            if (originalBean.getX() == modifiedBean.getX()) {
                modifiedBean.setXChanged(false);
            } else {
                modifiedBean.setXChanged(true);
            }
            if (originalBean.getY() == modifiedBean.getY()) {
                modifiedBean.setYChanged(false);
            } else {
                modifiedBean.setYChanged(true);
            }
            if (originalBean.getWidth() == modifiedBean.getWidth()) {
                modifiedBean.setWidthChanged(false);
            } else {
                modifiedBean.setWidthChanged(true);
            }
            if (originalBean.getHeight() == modifiedBean.getHeight()) {
                modifiedBean.setHeightChanged(false);
            } else {
                modifiedBean.setHeightChanged(true);
            }

            // getCurrentVersion returns the first enabled version, or the
            // SjkConstants.originalVersion object itself when none is enabled.
            ABTestVersion abTestVersion = getCurrentVersion();

            // The bean is stored only when at least one of the nine flags is set. Otherwise the
            // else branch drops any earlier entry for this tag.
            if (modifiedBean.isTextChanged() || modifiedBean.isTextColorChanged() || modifiedBean.isTextSizeChanged() || modifiedBean.isTypefaceChanged() ||
                    modifiedBean.isBackgroundChanged() || modifiedBean.isWidthChanged() || modifiedBean.isHeightChanged() || modifiedBean.isXChanged() ||
                    modifiedBean.isYChanged()) {

                // This is an identity check against the fallback from getCurrentVersion. With no
                // enabled version the edit is discarded, so nothing is written into
                // originalVersion as if it were a variant.
                if (abTestVersion == SjkConstants.originalVersion) {
                    return;
                }
                HashMap<String, ABTestViewBean> elements = abTestVersion.getElements();
                int size = elements.size();
                Logger.logDebug(ABTestViewHelper.class,"elements.size() 1 =  "+size);
                // The first stored element fixes the page for the version, the config and
                // originalVersion, using the appVersion that copyView took from
                // AnalysisHelper.getCurrentPage(). If the version already holds elements of
                // another page, the edit is refused with a toast and nothing is stored.
                if (elements.isEmpty()) {
                    abTestVersion.setAppVersion(modifiedBean.getAppVersion());
                    elements.put(modifiedBean.getTagId(), modifiedBean);

                    SjkConstants.abTestConfig.setAppVersion(modifiedBean.getAppVersion());
                    SjkConstants.originalVersion.setAppVersion(originalBean.getAppVersion());

                    SjkConstants.originalVersion.getElements().put(originalBean.getTagId(), originalBean);
                    // Same key and value as the put above, so the map size stays one.
                    abTestVersion.getElements().put(modifiedBean.getTagId(), modifiedBean);

                } else if (!abTestVersion.getAppVersion().equals(modifiedBean.getAppVersion())) {
                    //提示只能修改同一页面元素
                    ToastUtils2.getInstance().showResText(R.string.tips_abTest_no_edit_element);
                } else {
                    // Reached only when the version already belongs to this page. Putting under
                    // the tag id replaces an earlier edit of the same element instead of adding a
                    // second one, and the original bean is recorded so it can be restored later.
                    elements.put(modifiedBean.getTagId(), modifiedBean);
                    SjkConstants.originalVersion.getElements().put(originalBean.getTagId(), originalBean);
                    abTestVersion.getElements().put(modifiedBean.getTagId(), modifiedBean);

                }

                int size2 = elements.size();
                Logger.logDebug(ABTestViewHelper.class,"elements.size() 2 =  "+size2);
            } else {
                // The element was edited back to its starting values, so its tag leaves the
                // version. Its original bean stays in originalVersion until pruneElements removes
                // it.
                if (abTestVersion.getElements().containsKey(modifiedBean.getTagId())) {
                    //删除原始数据
                    abTestVersion.getElements().remove(modifiedBean.getTagId());
                }
            }
        } catch (Exception e) {
            // Any exception, including a null appVersion on the version, ends the method here
            // after logging. Puts made before the exception remain.
            Logger.logErrorWithThrowable(ABTestViewHelper.class, "saveViewModifyAttribute e.getMessage() ", e);
        }
    }

    /**
     * 视图复制
     *
     * @param context
     * @param view
     * @param tagId
     */
    public static void copyView(Context context, View view, String tagId) {


        // The current page name is stored as appVersion on both beans. The apply methods later
        // match elements to the screen by this value.
        String appVersion = AnalysisHelper.getCurrentPage();

        // A tag recorded earlier keeps its stored original bean, and the guarded blocks below then
        // skip overwriting its fields.
        if (SjkConstants.originalVersion.getElements().containsKey(tagId)) {
            originalBean = SjkConstants.originalVersion.getElements().get(tagId);
        } else {
            originalBean = new ABTestViewBean();
            originalBean.setTagId(tagId);
            originalBean.setAppVersion(appVersion);
        }

        modifiedBean = new ABTestViewBean();
        modifiedBean.setTagId(tagId);
        modifiedBean.setAppVersion(appVersion);

        // Geometry is captured in dp, with width and height held as whole dp because they go
        // through the int conversion.
        float x = DeviceInfo.pxToDp(view.getX());
        float y = DeviceInfo.pxToDp(view.getY());
        int width = DeviceInfo.pxToDp(view.getWidth());
        int height = DeviceInfo.pxToDp(view.getHeight());

        String element_tag = modifiedBean.getTagId();
        Logger.logDebug(ABTestViewHelper.class,"copyView abTestViewBean.getElement_tag() = " + element_tag + " x = " + x + " y = " + y + " width = " + width + " height = " + height);

        try {
            // ViewGroup is tested first, so a container is not copied by its contents. The copy is
            // instead an ImageView showing a bitmap decoded from the Base64 string stored under
            // CLICK_BITMAP_DATA.
            if (view instanceof ViewGroup) {
                String decodeBase64 = ConfigManager.getInstance().getString(ConfigManager.ConfigKey.CLICK_BITMAP_DATA);
                Bitmap b = BitmapUtils.decodeBase64(decodeBase64);
                ImageView imageView = new ImageView(context);
                imageView.setImageBitmap(b);
                // These layout params are replaced near the end by a copy, so this assignment is
                // only interim.
                imageView.setLayoutParams(view.getLayoutParams());
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                copiedView = imageView;
                viewType = ViewType.ViewGroup_TYPE;

            } else if (view instanceof TextView) {

                // Filled only for a tag not yet in originalVersion, matching the guards used for
                // background and geometry below.
                if(!SjkConstants.originalVersion.getElements().containsKey(tagId)){
                    originalBean.setText(((TextView) view).getText().toString());
                    originalBean.setTextColor(((TextView) view).getCurrentTextColor());
                    // The typeface is stored by name, so a bold or custom font is recorded as one
                    // of three family names, with "sans" as the default.
                    originalBean.setTypeface(typefaceToName(((TextView) view).getTypeface()));
                    originalBean.setTextSize(((TextView) view).getTextSize());
                }

                modifiedBean.setText(((TextView) view).getText().toString());
                modifiedBean.setTextColor(((TextView) view).getCurrentTextColor());
                modifiedBean.setTypeface(typefaceToName(((TextView) view).getTypeface()));
                modifiedBean.setTextSize(((TextView) view).getTextSize());

                // EditText and Button both extend TextView, so they are tested before the plain
                // TextView fallback. CheckBox and other Button subclasses land in the Button case.
                if (view instanceof EditText) {
                    EditText oldEditText = (EditText) view;
                    //复制EditText
                    EditText editText = new EditText(context);
                    editText.setHint(oldEditText.getHint());
                    editText.setHintTextColor(oldEditText.getHintTextColors());
                    copiedView = editText;
                    viewType = ViewType.EditText_TYPE;

                } else if (view instanceof Button) {
                    //复制Button
                    copiedView = new Button(context);
                    viewType = ViewType.Button_TYPE;
                } else if (view instanceof CheckedTextView) {
                    //复制CheckedTextView
                    CheckedTextView oldCheckedTextView = (CheckedTextView) view;
                    CheckedTextView checkedTextView = new CheckedTextView(context);
                    checkedTextView.setChecked(oldCheckedTextView.isChecked());
                    // getCheckMarkDrawable exists only from API 16, so on older devices the copy
                    // has no check mark image.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        checkedTextView.setCheckMarkDrawable(oldCheckedTextView.getCheckMarkDrawable());
                    }
                    copiedView = checkedTextView;
                    viewType = ViewType.CheckedTextView_TYPE;
                } else {
                    //复制TextView
                    copiedView = new TextView(context);
                    viewType = ViewType.TextView_TYPE;
                }
                ((TextView) copiedView).setText(((TextView) view).getText());
                ((TextView) copiedView).setTextColor(((TextView) view).getCurrentTextColor());
                ((TextView) copiedView).setTypeface(((TextView) view).getTypeface());
                ((TextView) copiedView).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) view).getTextSize());
                ((TextView) copiedView).getPaint().set((Paint) ((TextView) view).getPaint());
                ((TextView) copiedView).setGravity(((TextView) view).getGravity());
                ((TextView) copiedView).setLines(((TextView) view).getLineCount());
                ((TextView) copiedView).setEllipsize(((TextView) view).getEllipsize());

                // The copies above set text size with COMPLEX_UNIT_PX because getTextSize returns
                // pixels, and setLines fixes the copy to the source's current line count. The
                // highlight color is copied only from API 16, where getHighlightColor exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ((TextView) copiedView).setHighlightColor(((TextView) view).getHighlightColor());
                }


            } else if (view instanceof ProgressBar) {

                // SeekBar and RatingBar both extend ProgressBar, so they are told apart here
                // before the common progress values are copied after this branch.
                if (view instanceof SeekBar) {
                    SeekBar oldSeekBar = (SeekBar) view;
                    SeekBar seekBar = new SeekBar(context);
                    // getThumb needs API 16, so below that level the copy keeps its default thumb.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        seekBar.setThumb(oldSeekBar.getThumb());
                    }
                    seekBar.setThumbOffset(oldSeekBar.getThumbOffset());
                    copiedView = seekBar;
                    viewType = ViewType.SeekBar_TYPE;
                } else if (view instanceof RatingBar) {
                    RatingBar oldRatingBar = (RatingBar) view;
                    RatingBar ratingBar = new RatingBar(context);
                    ratingBar.setNumStars(oldRatingBar.getNumStars());
                    ratingBar.setRating(oldRatingBar.getRating());
                    ratingBar.setStepSize(oldRatingBar.getStepSize());
                    // The shared code after this branch sets progress, progress drawable,
                    // secondary progress and max again from the source.
                    ratingBar.setMax(oldRatingBar.getMax());
                    copiedView = ratingBar;
                    viewType = ViewType.RatingBar_TYPE;
                } else {
                    // A plain ProgressBar gets only the shared values copied after this branch.
                    copiedView = new ProgressBar(context);
                    viewType = ViewType.ProgressBar_TYPE;
                }
                ((ProgressBar) copiedView).setProgress(((ProgressBar) view).getProgress());
                ((ProgressBar) copiedView).setProgressDrawable(((ProgressBar) view).getProgressDrawable());
                ((ProgressBar) copiedView).setSecondaryProgress(((ProgressBar) view).getSecondaryProgress());
                ((ProgressBar) copiedView).setMax(((ProgressBar) view).getMax());


            } else if (view instanceof ImageView) {
                // 复制ImageView
                ImageView oldImageView = (ImageView) view;
                // ImageButton extends ImageView and is therefore copied here as a plain ImageView
                // with the same drawable and scale type.
                ImageView imageView = new ImageView(context);
                imageView.setImageDrawable(oldImageView.getDrawable());
                imageView.setScaleType(oldImageView.getScaleType());
                copiedView = imageView;
                viewType = ViewType.ImageView_TYPE;
            } else if (view instanceof SurfaceView) {

                // Only a blank SurfaceView is made, and no content of the source is carried over.
                copiedView = new SurfaceView(context);
                viewType = ViewType.SurfaceView_TYPE;
            } else {
                //View类型
                View view1 = new View(context);
                // Any other view becomes a bare View that takes only the common background, alpha,
                // visibility, size and padding set below.
                copiedView = view1;
                viewType = ViewType.View_TYPE;
            }
            // Only a solid ColorDrawable background is read. Any other background yields 0, which
            // the copy and both beans then use.
            int backgroundColor = getViewBackgroundColor(view);

            copiedView.setBackgroundColor(backgroundColor);
            if(!SjkConstants.originalVersion.getElements().containsKey(tagId)){
                originalBean.setBackgroundColor(backgroundColor);
            }

            modifiedBean.setBackgroundColor(backgroundColor);
            copiedView.setScrollBarStyle(view.getScrollBarStyle());

            copiedView.setAlpha(view.getAlpha());
            copiedView.setVisibility(view.getVisibility());
            // A base ViewGroup.LayoutParams copy keeps only width and height, and the next two
            // lines replace them with the measured size. As a result, MATCH_PARENT or WRAP_CONTENT
            // in the source becomes a fixed pixel size on the copy.
            copiedView.setLayoutParams(new ViewGroup.LayoutParams(view.getLayoutParams()));

            // Width and height go from px to dp and back, so the copy's size is the source's
            // measured size at whole-dp precision.
            copiedView.getLayoutParams().width = DeviceInfo.dpToPx((float) width);
            copiedView.getLayoutParams().height = DeviceInfo.dpToPx((float) height);

            // The original's geometry is captured only the first time this tag is seen.
            if(!SjkConstants.originalVersion.getElements().containsKey(tagId)){
                originalBean.setX(x);
                originalBean.setY(y);
                originalBean.setWidth(width);
                originalBean.setHeight(height);
            }
            modifiedBean.setX(x);
            modifiedBean.setY(y);
            modifiedBean.setWidth(width);
            modifiedBean.setHeight(height);
            // Padding stays in raw pixels because it is copied view to view without a dp
            // conversion.
            copiedView.setPadding(view.getPaddingLeft(),
                    view.getPaddingTop(),
                    view.getPaddingRight(),
                    view.getPaddingBottom());



        } catch (Exception e) {
            // An exception stops the copy part way. copiedView and viewType keep their last
            // values, possibly from an earlier call, and the beans keep whatever fields were
            // already filled.
            Logger.logThrowable(ABTestViewHelper.class, e);
        }

    }

    /**
     * Replays one stored element on the live screen. It finds the view carrying the element's tag
     * in the current activity's decor view and applies only the attributes whose change flags are
     * set. Text attributes are applied by casting to TextView, so they rely on
     * saveModifiedAttributes having set text flags only for text kinds. Position or size values
     * that are not flagged are read back from the view in dp, so the final layout mixes stored and
     * current geometry.
     */
    private static void updateVersionUI(ABTestViewBean abTestViewBean) {
        String oldTagId = abTestViewBean.getTagId();
        Logger.logDebug(ABTestViewHelper.class,"updateVersionUI    oldTagId =  " + oldTagId);
        // Nothing happens when there is no tracked activity or no view is found for the tag.
        if (ActivityTracker.getInstance().getCurrentActivity() != null) {

            View view = MarkViewUtil.findAbTestView(ActivityTracker.getInstance().getCurrentActivity().getWindow().getDecorView(), oldTagId, "");
            Logger.logDebug(ABTestViewHelper.class,"updateVersionUI    view==null is " + (view == null));
            if (view != null) {
                if (abTestViewBean.isTextChanged()) {
                    ((TextView) view).setText(abTestViewBean.getText());
                }

                if (abTestViewBean.isTextColorChanged()) {
                    ((TextView) view).setTextColor(abTestViewBean.getTextColor());
                }
                if (abTestViewBean.isTextSizeChanged()) {
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, abTestViewBean.getTextSize());
                }
                // Only the family comes from the stored name, and the view's current style, such
                // as bold, is kept.
                if (abTestViewBean.isTypefaceChanged()) {
                    ((TextView) view).setTypeface(typefaceFromName(abTestViewBean.getTypeface()), ((TextView) view).getTypefaceStyle());
                }

                if (abTestViewBean.isBackgroundChanged()) {
                    view.setBackgroundColor(abTestViewBean.getBackgroundColor());
                }

                float px_properties_x;
                float px_properties_y;
                int px_properties_width;
                int px_properties_height;


                // Example: with only x changed to 10 dp and a current width of 100 dp, the left
                // edge goes to dpToPx(10) and the right edge to dpToPx(110). y and height are
                // taken from the view.
                if (abTestViewBean.isXChanged()) {
                    px_properties_x = abTestViewBean.getX();
                } else {
                    px_properties_x = DeviceInfo.pxToDp(view.getX());
                }

                if (abTestViewBean.isYChanged()) {
                    px_properties_y = abTestViewBean.getY();
                } else {
                    px_properties_y = DeviceInfo.pxToDp(view.getY());
                }

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

                if (abTestViewBean.isWidthChanged()) {
                    px_properties_width = abTestViewBean.getWidth();
                } else {
                    px_properties_width = DeviceInfo.pxToDp(view.getWidth());
                }

                if (abTestViewBean.isHeightChanged()) {
                    px_properties_height = abTestViewBean.getHeight();
                } else {
                    px_properties_height = DeviceInfo.pxToDp(view.getHeight());
                }

                // Bounds are set directly in pixels, with right = left + width and bottom = top +
                // height. The view's layout params are not changed.
                view.layout(DeviceInfo.dpToPx(px_properties_x), DeviceInfo.dpToPx(px_properties_y), DeviceInfo.dpToPx(px_properties_x + px_properties_width), DeviceInfo.dpToPx(px_properties_y + px_properties_height));

                view.invalidate();

                // These values only feed the debug logs below and change nothing.
                int edit_width = DeviceInfo.dpToPx((float) px_properties_width);
                int edit_height = DeviceInfo.dpToPx((float) px_properties_height);
                int edit_x = DeviceInfo.dpToPx(px_properties_x);
                int edit_y = DeviceInfo.dpToPx(px_properties_y);
                Logger.logDebug(ABTestViewHelper.class,"1111 layoutParams.width = " + edit_width + "  layoutParams.height = " + edit_height + "  view.getX() = " + edit_x + "  view.getY() = " + edit_y);

                int getWidth = layoutParams.width;
                int getHeight = layoutParams.height;
                float getX = view.getX();
                float getY = view.getY();


                Logger.logDebug(ABTestViewHelper.class,"1111 layoutParams.width = " + getWidth + "  layoutParams.height = " + getHeight + "  view.getX() = " + getX + "  view.getY() = " + getY);


                int getWidth2 = px_properties_width;
                int getHeight2 = px_properties_height;
                float getX2 = px_properties_x;
                float getY2 = px_properties_y;
                Logger.logDebug(ABTestViewHelper.class,"1111 aBTestViewBean.getWidth() = " + getWidth2 + "  aBTestViewBean.getHeight() = " + getHeight2 + "  aBTestViewBean.getX() = " + getX2 + "  aBTestViewBean.getY() = " + getY2);



            }
        }

    }

    /**
     * 当前实验
     *
     * @return
     */
    public static ABTestVersion getCurrentVersion() {

        // The first enabled version in list order wins, so when several are enabled only the
        // lowest index is used.
        List<ABTestVersion> aBTestVersion = SjkConstants.abTestConfig.getVersions();
        if (!aBTestVersion.isEmpty()) {
            for (int i = 0; i < aBTestVersion.size(); i++) {
                ABTestVersion abTestVersion = aBTestVersion.get(i);
                if (abTestVersion.isEnabled()) {
                    Logger.logDebug(ABTestViewHelper.class,"getCurrentABTestVersionBean index = " + i);
                    return abTestVersion;
                }
            }
        }
        Logger.logDebug(ABTestViewHelper.class,"getCurrentABTestVersionBean index = -1");
        // The fallback is the SjkConstants.originalVersion object itself, which
        // saveModifiedAttributes tests by identity.
        return SjkConstants.originalVersion;
    }

    /**
     * Builds an identifier "experimentId_versionId" from the first experiment whose appVersion
     * equals the argument, using that experiment's first version; experiment "12" with version "3"
     * gives "12_3". Returns an empty string when nothing matches, when either id is empty, or when
     * an exception occurs, such as on an experiment without versions.
     */
    public static String getABTestIdForUrl(String appVersion) {
        String ab_id = "";
        try {
            List<ABTestExperiment> abTestExperiments = SjkConstants.abTestManager.getExperiments();
            for (ABTestExperiment experiment : abTestExperiments) {
                if (experiment.getAppVersion().equals(appVersion)) {
                        if (!experiment.getExperimentId().isEmpty() && !experiment.getVersions().get(0).getVersionId().isEmpty()) {
                            ab_id = experiment.getExperimentId() + "_" + experiment.getVersions().get(0).getVersionId();
                        }
                    // The search stops at the first match even when its ids are empty, so a later
                    // experiment for the same appVersion is never tried.
                    break;
                }
            }
        } catch (Exception e) {
            Logger.logErrorWithThrowable(ABTestViewHelper.class, "getABTestID4Url = ", e);
        }
        return ab_id;


    }

    /**
     * 应用实验
     */
    public static void applyAbTestViews() {
        //实验之前将原有修改过得视图 重置
        updateOriginVersionUI();
        //清理不用的 修改数组项
        pruneElements();


        // Runs after the restore and prune calls above, so changes from an earlier version are
        // undone before this version's flagged changes go on screen. Elements whose appVersion is
        // null or names another page are skipped.
        ABTestVersion abTestVersion = getCurrentVersion();
        HashMap<String, ABTestViewBean> elements = abTestVersion.getElements();
        for (String s : elements.keySet()) {
            ABTestViewBean e = elements.get(s);

            String appVersion_ = e.getAppVersion();
            if (appVersion_ != null) {
                if (appVersion_.equals(AnalysisHelper.getCurrentPage())) {
                    updateVersionUI(e);
                }
            }
        }
    }

    /**
     * Puts every recorded original of the current page back on screen. Unlike updateVersionUI, it
     * applies text, color, size, typeface, background and bounds without checking any flag. Text
     * attributes are set only on TextView instances, while other views get background and bounds.
     */
    public static void updateOriginVersionUI() {

        HashMap<String, ABTestViewBean> originalElements = SjkConstants.originalVersion.getElements();
        for (String s : originalElements.keySet()) {

            ABTestViewBean abTestViewBean = originalElements.get(s);
            String appVersion = abTestViewBean.getAppVersion();

            if (appVersion != null) {
                if (appVersion.equals(AnalysisHelper.getCurrentPage())) {


                    String oldTagId = abTestViewBean.getTagId();
                    Logger.logDebug(ABTestViewHelper.class,"updateOriginVersionUI    oldTagId =  " + oldTagId);

                    if (ActivityTracker.getInstance().getCurrentActivity() != null) {

                        View view = MarkViewUtil.findAbTestView(ActivityTracker.getInstance().getCurrentActivity().getWindow().getDecorView(), oldTagId, "");
                        Logger.logDebug(ABTestViewHelper.class,"updateOriginVersionUI    view==null is " + (view == null));

                        if (view != null) {

                            if(view instanceof TextView){
                                ((TextView) view).setText(abTestViewBean.getText());
                                ((TextView) view).setTextColor(abTestViewBean.getTextColor());
                                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX,abTestViewBean.getTextSize());
                                ((TextView) view).setTypeface(typefaceFromName(abTestViewBean.getTypeface()), ((TextView) view).getTypefaceStyle());
                            }

                            // A background that was not a solid color was recorded as 0, so
                            // restoring sets color 0 in place of the source's drawable.
                            view.setBackgroundColor(abTestViewBean.getBackgroundColor());

                            // Stored dp values are turned back into pixel bounds. For x 10, y 20,
                            // width 100 and height 40 dp, the view spans dpToPx(10) to dpToPx(110)
                            // horizontally and dpToPx(20) to dpToPx(60) vertically.
                            view.layout(
                                    DeviceInfo.dpToPx(abTestViewBean.getX()),
                                    DeviceInfo.dpToPx(abTestViewBean.getY()),
                                    DeviceInfo.dpToPx(abTestViewBean.getX()+abTestViewBean.getWidth()),
                                    DeviceInfo.dpToPx(abTestViewBean.getY()+abTestViewBean.getHeight())
                            );

                            // The values read from here on only feed the debug logs.
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

                            int getWidth = layoutParams.width ;
                            int getHeight = layoutParams.height;
                            float getX = view.getX() ;
                            float getY = view.getY() ;
                            Logger.logDebug(ABTestViewHelper.class,"2222 layoutParams.width = " + getWidth + "  layoutParams.height = " + getHeight + "   view.getX() = " + getX + "  view.getY() = " + getY);


                            int getWidth2 =abTestViewBean.getWidth() ;
                            int getHeight2 =abTestViewBean.getHeight();
                            float getX2 =abTestViewBean.getX() ;
                            float getY2 =abTestViewBean.getY() ;
                            Logger.logDebug(ABTestViewHelper.class,"2222 aBTestViewBean.getWidth() = " + getWidth2 + "  aBTestViewBean.getHeight() = " + getHeight2 + "  aBTestViewBean.getX() = " + getX2 + "  aBTestViewBean.getY() = " + getY2);

                            view.invalidate();

                        }
                    }
                }
            }
        }
    }

    /**
     * 应用当前实验到最新视图
     */
    public static void applyCurrentExperimentUI() {

        // Works from the experiments in SjkConstants.abTestManager rather than abTestConfig. Each
        // experiment whose appVersion equals the current page has its first version's elements
        // replayed through updateVersionUI, so only flagged attributes change.
        if (!SjkConstants.abTestManager.getExperiments().isEmpty()) {
            List<ABTestExperiment> experiments = SjkConstants.abTestManager.getExperiments();
            for (ABTestExperiment experiment : experiments) {
                String appVersion = experiment.getAppVersion();
                if (AnalysisHelper.getCurrentPage().equals(appVersion)) {
                    HashMap<String, ABTestViewBean> abTestViewBeanHashMap = experiment.getVersions().get(0).getElements();
                    for (String key : abTestViewBeanHashMap.keySet()) {
                        ABTestViewBean abTestViewBean = abTestViewBeanHashMap.get(key);
                        updateVersionUI(abTestViewBean);
                    }
                }
            }
        }

    }


    /**
     * 删除不该存在的数据  清楚原始发生变化数据 中 新版本中没有的数据 和实验中所有数据
     */
    public static void pruneElements() {
        // Iterates over a copy because entries are removed from originalElements inside the loop.
        // Removing from the map being iterated would throw ConcurrentModificationException.
        HashMap<String, ABTestViewBean> originalElements = SjkConstants.originalVersion.getElements();
        HashMap<String, ABTestViewBean> elementsCopy = new HashMap<>();
        elementsCopy.putAll(originalElements);

        // When no originals are recorded, the elements of every version are cleared.
        if (elementsCopy.size() == 0) {

            if (!SjkConstants.abTestConfig.getVersions().isEmpty()) {
                for (ABTestVersion abTestVersion : SjkConstants.abTestConfig.getVersions()) {
                    abTestVersion.getElements().clear();
                }
            }
        } else {
            // An original whose tag appears in no version is dropped, but only while the current
            // page is the one stored on originalVersion; on other pages it is kept.
            for (String key : elementsCopy.keySet()) {
                ABTestViewBean element = elementsCopy.get(key);
                boolean isExist = false;
                if (!SjkConstants.abTestConfig.getVersions().isEmpty()) {
                    for (ABTestVersion abTestVersion : SjkConstants.abTestConfig.getVersions()) {
                        if (abTestVersion.getElements().containsKey(element.getTagId())) {
                            isExist = true;
                            break;
                        }
                    }
                }
                if (!isExist) {
                    if (AnalysisHelper.getCurrentPage().equals(SjkConstants.originalVersion.getAppVersion())) {
                        originalElements.remove(element.getTagId());
                    }
                }
            }
        }

        // Page names are cleared when no originals remain, and again below when no version holds
        // any element. Both checks can trigger, which only repeats the same clearing.
        if (originalElements.size() == 0) {
            resetAbTestData();
        }
        // reset when there are no versions or none of them has elements
        boolean needRest = true;
        if (!SjkConstants.abTestConfig.getVersions().isEmpty()) {
            for (ABTestVersion abTestVersion : SjkConstants.abTestConfig.getVersions()) {
                if (abTestVersion.getElements().size() > 0) {
                    needRest = false;
                    break;
                } else {
                    needRest = true;
                }
            }
        }
        if (needRest) {
            resetAbTestData();
        }

    }

    /**
     * Blanks only the appVersion strings on the config, originalVersion and each version, leaving
     * element maps as they are. For a non-empty page name, saveModifiedAttributes then stores into
     * a version only if its map is empty; otherwise the page mismatch shows the toast.
     */
    private static void resetAbTestData() {
        SjkConstants.abTestConfig.setAppVersion("");
        SjkConstants.originalVersion.setAppVersion("");

        if (!SjkConstants.abTestConfig.getVersions().isEmpty()) {
            for (ABTestVersion v : SjkConstants.abTestConfig.getVersions()) {
                v.setAppVersion("");
            }
        }
    }


    /**
     * Reads a solid background color as an ARGB int. Returns 0 for no background, for any
     * non-ColorDrawable such as a bitmap or gradient, and when reading throws.
     */
    public static int getViewBackgroundColor(View v) {
        int color = 0;
        try {
            Drawable background = v.getBackground();
            if (background != null && background instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) background;
                color = colorDrawable.getColor();
            }
        } catch (Exception e) {
            Logger.logErrorWithThrowable(ABTestViewHelper.class, "copyView getBackgroundColor = ", e);
        }
        return color;
    }

    /**
     * Maps a stored name back to one of three built-in families. A null or unknown name gives
     * SANS_SERIF, the same default that typefaceToName writes.
     */
    public static Typeface typefaceFromName(String typefaceName)
    {
        if("sans".equals(typefaceName))return Typeface.SANS_SERIF;
        else if("serif".equals(typefaceName))return Typeface.SERIF;
        else if("monospace".equals(typefaceName))return Typeface.MONOSPACE;
        else
            return Typeface.SANS_SERIF;
    }

    /**
     * Typefaces are matched with equals against the three built-in families, so bold, italic or
     * custom fonts all come back as "sans" and do not survive the round trip.
     */
    public static String typefaceToName(Typeface typeface)
    {
        if(Typeface.SANS_SERIF.equals(typeface))return "sans";
        else if(Typeface.SERIF.equals(typeface))return "serif";
        else if(Typeface.MONOSPACE.equals(typeface))return "monospace";
        else
            return "sans";
    }

}
