/*
 * Picks a text size or a typeface for the copied view from a wheel list, chosen by the EditType
 * extra. Each wheel selection is applied to the preview at once through applyItem. Submit writes
 * the preview's typeface name or pixel text size into ABTestViewHelper.modifiedBean. Reset
 * reapplies the entry that onCreate matched to the bean's value, and cancel asks for confirmation
 * when the preview differs from the bean. The copied view is cast to TextView, so it must be
 * text-like, which the edit screen ensures by disabling these buttons otherwise.
 */
package com.bratador.analysis.abtest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratador.analysis.R;
import com.bratador.analysis.Logger;

public  class ABTestPickViewActivity extends Activity implements
		View.OnClickListener {
	private RelativeLayout containerLayout;
	private TextView titleView, submitView, cancelView, resetView;
	private String extraTitle;
	private WheelView wheelView;
	private ListWheelAdapter adapter;
	/**
	 * Only TextSize_Type and TextStyle_Type have behaviour here. Any other type leaves adapter
	 * null and the wheel without data.
	 */
	private ABTestEditActivity.EditType editType;
	private TextView previewText;
	/**
	 * The wheel index of the bean's value, computed in onCreate; reset returns to it. It can fall
	 * outside the list, so each use is range-checked.
	 */
	private int selectedIndex = 0;

	/**
	 * For sizes, the entry text is parsed as an integer and used as a pixel size: entry "24" gives
	 * setTextSize(COMPLEX_UNIT_PX, 24). For styles, positions 0, 1 and 2 map to sans-serif, serif
	 * and monospace.
	 */
	private void applyItem(int position){
		Object item = adapter.getItem(position);
		String msg = String.valueOf(item);
		Logger.logDebug(ABTestPickViewActivity.class,"index = " + position + "    " + msg);
		switch (editType){
			case TextSize_Type:
				int value = Integer.valueOf(item.toString().trim());
				previewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
				break;
			case TextStyle_Type:
				switch (position){
					case 0:
						item = Typeface.SANS_SERIF;
						break;
					case 1:
						item = Typeface.SERIF;
						break;
					case 2:
						item = Typeface.MONOSPACE;
						break;
				}
				previewText.setTypeface((Typeface)item);
				break;
		}

	}
	@Override
	public void onClick(View view) {
		// Submit stores the preview's current value and then reaches finish() at the end of the
		// method.
		if(view.getId() == R.id.topbar_submit){
			switch (editType){
				case TextStyle_Type:
					ABTestViewHelper.modifiedBean.setTypeface
							(ABTestViewHelper.typefaceToName(previewText.getTypeface()));
					break;
				case TextSize_Type:
					ABTestViewHelper.modifiedBean.setTextSize(previewText.getTextSize());
					break;
			}
		}else if(view.getId() == R.id.topbar_reset){
			// Reset reapplies the original entry and moves the wheel back to it. When the index is
			// out of range, only text size has a fallback: it sets the bean's pixel size directly.
			if(selectedIndex >= 0 && selectedIndex < adapter.getItemCount()){
				applyItem(selectedIndex);
				wheelView.setCurrentItem(selectedIndex);
			}else if(editType == ABTestEditActivity.EditType.TextSize_Type){
				previewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ABTestViewHelper.modifiedBean.getTextSize());
			}
			resetView.setVisibility(View.INVISIBLE);
			return;
		}else if(view.getId() ==R.id.topbar_cancel){
			switch (editType){
				case TextStyle_Type:
					// Styles are compared by name through typefaceToName. On confirm, the bean's
					// typeface is put back on the preview before closing.
					if(!ABTestViewHelper.modifiedBean.getTypeface()
							.equals(ABTestViewHelper.typefaceToName(previewText.getTypeface()))){
						new AbTestDialog(ABTestPickViewActivity.this, R.style.dialog, "", new AbTestDialog.ConfirmListener() {
							@Override
							public void onConfirm(Dialog dialog, boolean confirm, String result) {
								if(confirm){
									previewText.setTypeface
											(ABTestViewHelper.typefaceFromName
													(ABTestViewHelper.modifiedBean.getTypeface()));
									finish();
								}
							}
						}).setEnabled(false).setTitle("提示").setMessage("是否取消本次修改").show();
						return;
					}
					break;
				case TextSize_Type:
					// Both sides are float pixel sizes, so any fractional difference also counts
					// as a change.
					if(ABTestViewHelper.modifiedBean.getTextSize() !=
							previewText.getTextSize()){
						new AbTestDialog(ABTestPickViewActivity.this, R.style.dialog, "", new AbTestDialog.ConfirmListener() {
							@Override
							public void onConfirm(Dialog dialog, boolean confirm, String result) {
								if(confirm){
									// The stored size is in pixels, as read by getTextSize()
									previewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ABTestViewHelper.modifiedBean.getTextSize());
									finish();
								}
							}
						}).setEnabled(false).setTitle("提示").setMessage("是否取消本次修改").show();
						return;
					}
					break;
				default:
					// For other edit types, cancel does nothing and the screen stays open.
					return;
			}
		}else {
			return;
		}
		// Reached by submit, and by cancel when the preview matches the bean.
		finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abtest_pick_view_layout);
		Intent getDataIntent = this.getIntent();
		extraTitle = getDataIntent.getStringExtra("intent_extra_data");
		editType = (ABTestEditActivity.EditType)getDataIntent.getSerializableExtra("intent_extra_data_type");
		containerLayout = (RelativeLayout)findViewById(R.id.add_copy_view_rl);
		titleView = (TextView)findViewById(R.id.topbar_title);
		titleView.setText(extraTitle);
		submitView = (TextView)findViewById(R.id.topbar_submit);
		resetView = (TextView)findViewById(R.id.topbar_reset);
		cancelView = (TextView)findViewById(R.id.topbar_cancel);
		submitView.setOnClickListener(this);
		resetView.setOnClickListener(this);
		cancelView.setOnClickListener(this);
		wheelView = (WheelView)findViewById(R.id.abtest_wheelview);
		wheelView.setVisibility(View.VISIBLE);
		wheelView.setGravity(Gravity.CENTER);
		// The wheel entries are labelled "px", matching the pixel unit applyItem uses.
		wheelView.setLabel("px");
		wheelView.setCyclic(false);
		wheelView.setCenterLabel(false);
		// Every selection shows the reset button and previews the entry immediately.
		wheelView.setOnItemSelectedListener(new OnWheelItemSelectedListener() {
			@Override
			public void onItemSelected(int position) {
				resetView.setVisibility(View.VISIBLE);
				applyItem(position);
			}
		});
		// previewText is the same shared view object, so changes made through it are visible to
		// the other screens that attach copiedView.
		previewText = ((TextView)ABTestViewHelper.copiedView);
		switch (editType){
			case TextStyle_Type:
				Typeface tf = ABTestViewHelper.typefaceFromName
						(ABTestViewHelper.modifiedBean.getTypeface());
				// Typefaces are matched by identity against the three shared constants. Anything
				// else starts at index 0.
				if(tf == Typeface.SANS_SERIF){
					selectedIndex = 0;
				}else {
					if(tf == Typeface.SERIF){
						selectedIndex =1;
					}else if(tf == Typeface.MONOSPACE){
						selectedIndex = 2;
					}else {
						selectedIndex = 0;
					}
				}
				adapter = new ListWheelAdapter(PickerData.typefaceNames());
				break;
			case TextSize_Type:
				// Sizes are listed from 1 upwards, so the index is the size minus one
				selectedIndex = (int) (ABTestViewHelper.modifiedBean.getTextSize() - 1);
				adapter = new ListWheelAdapter(PickerData.textSizes(100));
				break;
		}
		if(adapter != null){
			wheelView.setAdapter(adapter);
			// The range check matters for text size. A bean size of 0 gives index -1, and the
			// wheel is then not moved.
			if(selectedIndex >= 0 && selectedIndex < adapter.getItemCount()){
				wheelView.setCurrentItem(selectedIndex);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This is the same detach as in the other editors. It lets the edit screen reattach the
		// view when this screen closes.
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

		if(ABTestViewHelper.copiedView != null && ABTestViewHelper.copiedView.getParent() == null){
			containerLayout.addView(ABTestViewHelper.copiedView);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
	}
}
