/*
 * Edits the position and size of the copied view. Tapping the x, y, width or height field opens a
 * numeric input dialog, and the entered number is kept in a float field. Width and height are also
 * applied to the preview's layout params after dp-to-px conversion. Values start from
 * ABTestViewHelper.modifiedBean in onCreate. Submit writes them back to that bean, reset restores
 * them from originalBean, and cancel asks for confirmation when the preview's size differs from
 * the bean. clickType records which field opened the dialog, so the shared confirm callback knows
 * where the result belongs.
 */
package com.bratador.analysis.abtest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratador.analysis.DeviceInfo;
import com.bratador.analysis.R;
import com.bratador.analysis.Logger;

public class ABTestLocationActivity extends Activity implements
		View.OnClickListener {
	private RelativeLayout containerLayout;
	private TextView titleView, submitView, cancelView, resetView;
	private TextView xInput, yInput, widthInput, heightInput;
	private String extraTitle, elementId;
	/**
	 * Names the field whose dialog is open. onClick sets it just before showEditDialog, and the
	 * dialog's confirm callback reads it.
	 */
	public enum ClickTarget {
		Click_x , Click_y , Click_w , Click_h
	}
	private ClickTarget clickType = ClickTarget.Click_x;
	private View previewView ;
	/**
	 * Working values. Width and height are treated as dp: they pass through DeviceInfo.dpToPx
	 * before reaching layout params, and they are truncated to int when submitted.
	 */
	private float locationX ,locationY,locationWidth,locationHeight;

	/**
	 * title is appended to a fixed prefix for the dialog title. msg is the field's current text,
	 * which the caller passes to the AbTestDialog constructor.
	 */
	private void showEditDialog(String title ,String msg){
		new AbTestDialog(ABTestLocationActivity.this, R.style.dialog, msg, new AbTestDialog.ConfirmListener() {
			@Override
			public void onConfirm(Dialog dialog, boolean confirm, String result) {
				if (confirm) {
					float value = 0;
					// Text that does not parse as a float is logged and leaves value at 0. The
					// field still shows the raw text while the stored number becomes 0. For
					// example, entering "abc" for width sets locationWidth to 0, and the preview
					// width comes from dpToPx(0).
					try {
						value =Float.valueOf(result.trim());
					}catch (Exception e){
						Logger.logThrowable(ABTestLocationActivity.class , e);
					}
					switch (clickType){
						case Click_x:
							xInput.setText(result);
							locationX = value;
							break;
						case Click_y:
							yInput.setText(result);
							locationY = value;
							break;
						case Click_w:
							widthInput.setText(result);
							locationWidth = value ;
							break;
						case Click_h:
							heightInput.setText(result);
							locationHeight = value;
							break;
						default:
							break;
					}
					Logger.logDebug(ABTestLocationActivity.class,"mX  = " + locationX + "    mY = " + locationY +
							"    mWidth = " + locationWidth + "    mHeight = " + locationHeight);
					// Only width and height reach the preview. The params object is changed in
					// place rather than passed to setLayoutParams.
					previewView.getLayoutParams().width = DeviceInfo.dpToPx(locationWidth);
					previewView.getLayoutParams().height = DeviceInfo.dpToPx(locationHeight);
				}
			}
		}).setInputType(2).setTitle("输入更改 " + title).setMessage("").show();
	}

	@Override
	public void onClick(View view) {
		// Submit stores all four values in modifiedBean, then drops to the finish() call at the
		// end of the method.
		if(view.getId() == R.id.topbar_submit){
			ABTestViewHelper.modifiedBean.setX(locationX);
			ABTestViewHelper.modifiedBean.setY(locationY);
			ABTestViewHelper.modifiedBean.setWidth((int) locationWidth);
			ABTestViewHelper.modifiedBean.setHeight((int) locationHeight);
		}else if(view.getId() == R.id.topbar_reset){
			// Reset restores the preview size and all four fields from originalBean. The setText
			// calls fire the TextWatcher, which makes reset visible, so it has to be hidden after
			// them.
			ViewGroup.LayoutParams lp = previewView.getLayoutParams();
			lp.width = DeviceInfo.dpToPx(
					ABTestViewHelper.originalBean.getWidth());
			lp.height = DeviceInfo.dpToPx(
					ABTestViewHelper.originalBean.getHeight());
			previewView.setLayoutParams(lp);
			locationX = ABTestViewHelper.originalBean.getX();
			locationY = ABTestViewHelper.originalBean.getY();
			locationWidth = ABTestViewHelper.originalBean.getWidth();
			locationHeight = ABTestViewHelper.originalBean.getHeight();
			xInput.setText(String.valueOf(locationX));
			yInput.setText(String.valueOf(locationY));
			widthInput.setText(String.valueOf(locationWidth));
			heightInput.setText(String.valueOf(locationHeight));
			resetView.setVisibility(View.INVISIBLE);
			// Returning here keeps the screen open after a reset.
			return;
		}else if(view.getId() == R.id.topbar_cancel){
			// Ask before discarding a size that differs from the saved one
			if(ABTestViewHelper.modifiedBean.getWidth() !=
					DeviceInfo.pxToDp(previewView.getWidth())
					|| ABTestViewHelper.modifiedBean.getHeight()!=
					DeviceInfo.pxToDp(previewView.getHeight())){
				// If the user confirms, the preview goes back to the bean's size and the screen
				// closes. Declining leaves the screen open with the edits in place. When the sizes
				// match, the branch skips this dialog and closes at once through finish().
				new AbTestDialog(ABTestLocationActivity.this, R.style.dialog, "", new AbTestDialog.ConfirmListener() {
					@Override
					public void onConfirm(Dialog dialog, boolean confirm, String result) {
						if(confirm){
							ViewGroup.LayoutParams lp = previewView.getLayoutParams();
							lp.width = DeviceInfo.dpToPx(
									ABTestViewHelper.modifiedBean.getWidth());
							lp.height = DeviceInfo.dpToPx(
									ABTestViewHelper.modifiedBean.getHeight());
							previewView.setLayoutParams(lp);
							finish();
						}
					}
				}).setEnabled(false).setTitle("提示").setMessage("是否取消本次修改").show();
				return;
			}
		}else if(view.getId() == R.id.abtest_content_et_x){
			elementId = "0-161";
			// clickType has to be set before showEditDialog, because the confirm callback reads it
			// when the user answers.
			clickType = ClickTarget.Click_x;
			String msg = getResources().getString(R.string.abTest_edit_location_x);
			String defaultVal = xInput.getText().toString();
			showEditDialog(msg,defaultVal);
			return;
		}else if(view.getId() == R.id.abtest_content_et_y){
			elementId = "0-162";
			clickType = ClickTarget.Click_y;
			String msg = getResources().getString(R.string.abTest_edit_location_y);
			String defaultVal = yInput.getText().toString();
			showEditDialog(msg,defaultVal);
			return;
		}else if(view.getId() == R.id.abtest_content_et_w){
			elementId = "0-163";
			clickType = ClickTarget.Click_w;
			String msg = getResources().getString(R.string.abTest_edit_location_w);
			String defaultVal = widthInput.getText().toString();
			showEditDialog(msg,defaultVal);
			return;
		}else if(view.getId() == R.id.abtest_content_et_h){
			elementId = "0-164";
			clickType = ClickTarget.Click_h;
			String msg = getResources().getString(R.string.abTest_edit_location_h);
			String defaultVal = heightInput.getText().toString();
			showEditDialog(msg,defaultVal);
			return;
		}else {
			// Clicks on any other view are ignored.
			return;
		}
		// Only submit, and cancel when the sizes already match, reach this line.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abtest_location_layout);
		Intent getDataIntent = this.getIntent();
		// The title comes from the edit screen's "intent_extra_data" extra.
		extraTitle = getDataIntent.getStringExtra("intent_extra_data");
		containerLayout = (RelativeLayout)findViewById(R.id.add_copy_view_rl);
		titleView = (TextView)findViewById(R.id.topbar_title);
		titleView.setText(extraTitle);
		submitView = (TextView)findViewById(R.id.topbar_submit);
		resetView = (TextView)findViewById(R.id.topbar_reset);
		cancelView = (TextView)findViewById(R.id.topbar_cancel);
		submitView.setOnClickListener(this);
		resetView.setOnClickListener(this);
		cancelView.setOnClickListener(this);
		xInput = (TextView)findViewById(R.id.abtest_content_et_x);
		yInput = (TextView)findViewById(R.id.abtest_content_et_y);
		widthInput = (TextView)findViewById(R.id.abtest_content_et_w);
		heightInput = (TextView)findViewById(R.id.abtest_content_et_h);
		xInput.setOnClickListener(this);
		yInput.setOnClickListener(this);
		widthInput.setOnClickListener(this);
		heightInput.setOnClickListener(this);
		// One watcher serves all four fields: any text change makes the reset button visible.
		TextWatcher tw = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				resetView.setVisibility(View.VISIBLE);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		};
		xInput.addTextChangedListener(tw);
		yInput.addTextChangedListener(tw);
		widthInput.addTextChangedListener(tw);
		heightInput.addTextChangedListener(tw);
		locationX = ABTestViewHelper.modifiedBean.getX();
		locationY = ABTestViewHelper.modifiedBean.getY();
		locationWidth = ABTestViewHelper.modifiedBean.getWidth();
		locationHeight = ABTestViewHelper.modifiedBean.getHeight();
		xInput.setText(String.valueOf(locationX));
		yInput.setText(String.valueOf(locationY));
		widthInput.setText(String.valueOf(locationWidth));
		heightInput.setText(String.valueOf(locationHeight));
		// The size is applied to copiedView directly, because previewView is not assigned until
		// onResume. copiedView must already be set when this screen is created.
		ABTestViewHelper.copiedView.getLayoutParams().width = DeviceInfo.dpToPx
				(locationWidth);
		ABTestViewHelper.copiedView.getLayoutParams().height = DeviceInfo.dpToPx
				(locationHeight);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(ABTestViewHelper.copiedView != null && ABTestViewHelper.copiedView.getParent() == containerLayout){
			containerLayout.removeView(ABTestViewHelper.copiedView);
		}
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// previewView is refreshed from the shared field on every resume, and every later use of
		// it depends on this assignment.
		previewView = ABTestViewHelper.copiedView;
		if(ABTestViewHelper.copiedView != null && ABTestViewHelper.copiedView.getParent() == null){
			containerLayout.addView(ABTestViewHelper.copiedView);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
	}
}
