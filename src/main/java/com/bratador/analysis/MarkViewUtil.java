/*
 * Finds which view a touch hit, turns its place in the view tree into path strings and then acts
 * on the click. recordClick resets the shared static strings and lets findClickView descend from
 * the Activity's decor view, appending segments as it goes. In edit mode it then opens the marking
 * or ABTestEditActivity screen; otherwise it logs a playback event and posts a click event.
 * findAbTestView follows a stored path back down a tree, and collectEditTextRects with isObscured
 * gathers the screen rectangles of visible, uncovered EditText fields.
 */
package com.bratador.analysis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bratador.analysis.ConfigManager.ConfigKey;
import com.bratador.analysis.abtest.ABTestEditActivity;
import com.bratador.analysis.abtest.ABTestViewHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MarkViewUtil {

  /**
   * These fields are shared state that findClickView only appends to, so they must be set to empty
   * strings before each search, as recordClick does.
   */
  public static String tagId; // 标签
  public static String tagLocationId; // 标签位置
  public static String tagTypeId; // 控件信息
  public static String abTestTagId; // abTest控件标签
  public static String tagLabel; //用于标注显示

  /**
   * Returns the child's index, or the child count when the child is absent, which makes the
   * caller's sibling loop run zero times.
   */
  private static int indexOfChild(View child, ViewGroup parent) {
    int index = 0;
    for (; index < parent.getChildCount(); index++) {
      if (parent.getChildAt(index) == child) {
        break;
      }
    }
    return index;
  }

  public static View findClickView(View rootView, MotionEvent motionEvent) {
    View clickView = null;
    Logger.logDebug(MarkViewUtil.class, "searchClickView0  view.getClass().getName() = " + rootView.getClass().getName());
    Logger.logDebug(MarkViewUtil.class, "searchClickView1  tagId = " + tagId);
    if (isTouchInside(rootView, motionEvent)) {
      if (rootView.getVisibility() == View.VISIBLE) {
        if (rootView instanceof ViewGroup) {
          ViewGroup viewGroup = (ViewGroup) rootView;
          // Children are scanned from last to first, so the one drawn on top wins where siblings
          // overlap.
          for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            View view = viewGroup.getChildAt(i);
            if (isTouchInside(view, motionEvent)) {
              String[] strs = view.getClass().getName().split("\\.");
              if (viewGroup instanceof ListView) {
                // Inside a ListView the segment uses the adapter position instead of the child
                // index, so it names the item rather than the recycled row slot.
                tagId += strs[strs.length - 1] + "-" + ((ListView) viewGroup).getPositionForView(view) + "-";
              } else {
                tagId += strs[strs.length - 1] + "-" + i + "-";
              }
              tagTypeId += strs[strs.length - 1] + "-";
              if (viewGroup instanceof ListView) {
                tagLocationId += ((ListView) viewGroup).getPositionForView(view) + "-";
              } else {
                tagLocationId += i + "-";
              }
              // Example: a decor view whose child 0 is a LinearLayout, whose child 2 is a Button,
              // gives tagId LinearLayout-0-Button-2- before the id hash, tagTypeId
              // LinearLayout-Button- and tagLocationId 0-2- until their trailing dashes are
              // trimmed.
              clickView = findClickView(view, motionEvent);
              if (clickView != null) {
                Logger.logDebug(MarkViewUtil.class, "searchClickView2 " + "clickView != null");
                return clickView;
              }
            }
          }
        }
        Logger.logDebug(MarkViewUtil.class, "searchClickView3 " + "clickView != null");
        // Reached when no child search returned a view, so the deepest visible view under the
        // touch becomes the result.
        clickView = rootView;
        if( clickView instanceof TextView ){
        	tagLabel = ((TextView) clickView).getText().toString() ;
        }
        // abTestTagId keeps the path plus the hashed view id without the label, so it does not
        // change with the text; tagId also gets the hashed label, which stays empty for views that
        // are not TextViews.
        tagId += AnalysisHelper.md5(clickView.getId() + "");
        abTestTagId = tagId;
        tagId += "-" + AnalysisHelper.md5(tagLabel);
        tagLocationId = tagLocationId.substring(0, tagLocationId.length() - 1);
        tagTypeId = tagTypeId.substring(0, tagTypeId.length() - 1);
      }
    }
    Logger.logDebug(MarkViewUtil.class, "searchClickView4 " + "clickView != null");
    return clickView;
  }

  /**
   * Follows a path in the abTestTagId format back down a tree. newTagId is the prefix already
   * matched for rootView. A view matches when that prefix plus its hashed id equals oldTagId;
   * otherwise only children whose rebuilt segment keeps oldTagId as a prefix are searched.
   * Starting at the decor view with an empty prefix mirrors how findClickView built the path.
   */
  public static View findAbTestView(View rootView, String oldTagId, String newTagId) {
    View clickView = null;
    Logger.logDebug(MarkViewUtil.class, "searchABTestView0  view.getClass().getName() = " + rootView.getClass().getName());
    Logger.logDebug(MarkViewUtil.class, "searchABTestView1  oldTagId = " + oldTagId + "      newTagId = " + newTagId);
    if (oldTagId.startsWith(newTagId)) {
      String viewTagId = newTagId + AnalysisHelper.md5(rootView.getId() + "");
      Logger.logDebug(MarkViewUtil.class, "searchABTestView2  oldTagId = " + oldTagId + "      newTagId = " + newTagId);
      if (oldTagId.equals(viewTagId)) {
        Logger.logDebug(MarkViewUtil.class, "searchABTestView3  oldTagId.equals(newTagId) = " + viewTagId);
        clickView = rootView;
        return clickView;
      } else if (rootView instanceof ViewGroup) {
        ViewGroup viewGroup = (ViewGroup) rootView;
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
          View view = viewGroup.getChildAt(i);
          String[] strs = view.getClass().getName().split("\\.");
          String childTagId;
          if (viewGroup instanceof ListView) {
            childTagId = newTagId + strs[strs.length - 1] + "-" + ((ListView) viewGroup).getPositionForView(view) + "-";
          } else {
            childTagId = newTagId + strs[strs.length - 1] + "-" + i + "-";
          }
          if (oldTagId.startsWith(childTagId)) {
            clickView = findAbTestView(view, oldTagId, childTagId);
            Logger.logDebug(MarkViewUtil.class, "searchABTestView4 " + "oldTagId = " + oldTagId + "     newTagId = " + childTagId);
            if (clickView != null) {
              Logger.logDebug(MarkViewUtil.class, "searchABTestView4 " + "clickView != null");
              return clickView;
            }
            newTagId = childTagId;
          }
        }
      }
    }
    Logger.logDebug(MarkViewUtil.class, "searchABTestView5 " + "clickView == null " + " is " + (clickView == null));
    return clickView;
  }

  public static void recordClick(Context context, MotionEvent motionEvent) {
    tagId = "";
    tagLocationId = "";
    tagTypeId = "";
    abTestTagId = "";
    tagLabel = "";
    // context must be an Activity, since its window's decor view is the root of the search.
    View clickView = findClickView(((Activity)context).getWindow().getDecorView(), motionEvent);
    MarkBean markBean = new MarkBean();
    markBean.setLabel(tagLabel);
    markBean.setTag(tagId);
    markBean.setLocation(tagLocationId);
    markBean.setTypeId(tagTypeId);
    if (SjkConstants.isEditMode) {
      switch (SjkConstants.toolMode) {
        case 1:
          // The screenshot of the clicked view travels through ConfigManager, while the mark
          // itself goes in the Intent as a Serializable extra.
          ConfigManager.getInstance().putString(ConfigKey.CLICK_BITMAP_DATA, BitmapUtils.captureViewAsBase64(clickView));
          Intent intent = new Intent(context, MarkActivity.class);
          intent.putExtra("click_mark_view_bean", markBean);
          context.startActivity(intent);
          break;
        case 2:
          // 跳转到修改页面
          if (SjkConstants.originalVersion.isEnabled()) {
            ToastUtils2.getInstance().showResText(R.string.tips_abTest_no_edit_origin_version);
          } else {
            String targetPage = SjkConstants.originalVersion.getAppVersion();// 获取一个存储的跳转页面
            // Editing goes ahead only when no target page is stored or it equals the current page;
            // otherwise a toast says the element cannot be edited.
            if (TextUtils.isEmpty(targetPage) || (!TextUtils.isEmpty(targetPage) && targetPage.equals((AnalysisHelper.getCurrentPage())))) {// 为空或与当前页面相同
            	ConfigManager.getInstance().putString(ConfigKey.CLICK_BITMAP_DATA, BitmapUtils.captureViewAsBase64(clickView));
              // copyView gets the label-free abTestTagId, and the editor opens only if it produced
              // a copiedView.
              ABTestViewHelper.copyView(context, clickView, abTestTagId);
              if (ABTestViewHelper.copiedView != null ) {
                Intent intent1 = new Intent(context, ABTestEditActivity.class);
                context.startActivity(intent1);
              } else {
                Logger.logDebug(MarkViewUtil.class, "CopyViewUtil.tempView is null");
              }
            } else {
              ToastUtils2.getInstance().showResText(R.string.tips_abTest_no_edit_element);
            }
          }
          break;
        default:
          break;
      }
    } else {
      if (SjkConstants.recordingPlayback) {
        JSONObject jsonObject = new JSONObject();
        try {
          // The playback time is milliseconds since the stored recording start, saved with the raw
          // screen coordinates and appended to the shared playback event array.
          jsonObject.put("time", (System.currentTimeMillis() - ConfigManager
              .getInstance().getLong(ConfigKey.PLAYBACK_VIDEO_START_TIME)));
          jsonObject.put("type", "click");
          jsonObject.put("x", motionEvent.getRawX());
          jsonObject.put("y", motionEvent.getRawY());
        } catch (JSONException e) {
          Logger.logErrorWithThrowable(MarkViewUtil.class, "JSONException", e);
        }
        PlaybackEventPoster.playbackEvents.put(jsonObject);
      }
      // Clicks whose target is a WebView are not posted; for others the view id sent is the
      // label-free path, while the view path is the full tagId.
      if (!(clickView instanceof WebView)) {
        DeviceInfoBean dataBean = new DeviceInfoBean();
        dataBean.setEventType("click");
        dataBean.setEventValue(motionEvent.getRawX() + "," + motionEvent.getRawY());
        dataBean.setViewId(abTestTagId);
        dataBean.setViewPath(markBean.getTag());
        dataBean.setLocation(markBean.getLocation());
        dataBean.setTypeId(markBean.getTypeId());
        SjkAgent.postEvent(context, dataBean);
      }else{
        Logger.logDebug(MarkViewUtil.class, "clickView instanceof WebView = true");
      }
    }
    String[] tagIdsS = (markBean.getTag() + "-").split("-");
    Logger.logDebug(MarkViewUtil.class, "searchClickView  tagId = " + tagIdsS.length + "   " + tagIdsS);
    Logger.logDebug(MarkViewUtil.class, "searchClickView  abTestTagId = " + abTestTagId);
    Logger.logDebug(MarkViewUtil.class, "searchClickView  tagId = " + markBean.getTag());
    Logger.logDebug(MarkViewUtil.class, "searchClickView  tagLocationId = " + markBean.getLocation());
    Logger.logDebug(MarkViewUtil.class, "searchClickView  tagTypeId = " + markBean.getTypeId());
  }

  /**
   * Invisible subtrees are skipped entirely. EditText reaches the else branch because it is not a
   * ViewGroup, and only uncovered fields add their global visible rect.
   */
  public static void collectEditTextRects(View rootView, List<Rect> rectList) {
    if (rootView.getVisibility() == View.VISIBLE) {
      if (rootView instanceof ViewGroup) {
        ViewGroup viewGroup = (ViewGroup) rootView;
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
          View view = viewGroup.getChildAt(i);
          collectEditTextRects(view, rectList);
        }
      }else if(rootView instanceof EditText){
        if (!isObscured(rootView)) {
          Rect rect = new Rect();
          rootView.getGlobalVisibleRect(rect);
          rectList.add(rect);
        }
      }
    }
  }

  public static boolean isObscured(View rootView) {
    Rect rect = new Rect();
    boolean pos = rootView.getGlobalVisibleRect(rect);
    // Clipping counts as covering: a view measured 100 by 50 with only 100 by 30 on screen returns
    // true here.
    boolean size = (rect.bottom - rect.top) >= rootView.getMeasuredHeight()
        && (rect.right - rect.left) >= rootView.getMeasuredWidth();
    if (!(pos && size)) {
      // 只要不可见，则表示View被覆盖了
      return true;
    }
    View currentView = rootView;// 设置参考视图为当前视图
    // Walks up the ancestors. At each level the siblings after the current view are drawn above
    // it, and any of them whose visible rect overlaps the view counts as covering, whether
    // transparent or not.
    while (currentView.getParent() instanceof ViewGroup) {// 查询视图的父级视图
      ViewGroup currentParent = (ViewGroup) currentView.getParent();// 返回View的父级
      if (currentParent.getVisibility() != View.VISIBLE) {
        return true;
      }
      // 得到currentView在currentParent里面的索引

      int start = indexOfChild(currentView, currentParent);
      for (int i = start + 1; i < currentParent.getChildCount(); i++) {
        // 获取当前视图的位置坐标系
        Rect viewRect = new Rect();
        rootView.getGlobalVisibleRect(viewRect);
        // 获取父视图中排在其后的相邻视图
        View otherView = currentParent.getChildAt(i);
        Rect otherViewRect = new Rect();
        otherView.getGlobalVisibleRect(otherViewRect);
        // 若坐标系存在相交部分，则可能被覆盖
        if (Rect.intersects(viewRect, otherViewRect)) {
          return true;
        }
      }
      currentView = currentParent;// 参考视图
    }
    return false;
  }

  public static boolean isTouchInside(View view, MotionEvent event) {
    float rawX = event.getRawX();
    float rawY = event.getRawY();
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    int[] pos = location;
    int left = pos[0];
    int top = pos[1];
    int w = view.getWidth();
    int h = view.getHeight();
    // The bounds are strict, so a touch exactly on the left or top edge is outside: a view at
    // screen x 0 that is 100 wide accepts raw x only strictly between 0 and 100.
    return rawX > left && rawX < left + w && rawY > top && rawY < top + h;
  }
}
