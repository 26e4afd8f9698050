/*
 * Runs the A/B test edit screen. It shows the shared copied view inside a container and sends each
 * edit button to its own editor activity. State is shared through static fields of
 * ABTestViewHelper. copiedView is attached to this screen's container in onResume and detached in
 * onPause, so whichever screen is in front can take the single view instance as its child. Each
 * editor is started with two extras: a display title under "intent_extra_data" and an EditType
 * under "intent_extra_data_type". The text-related buttons are disabled when
 * ABTestViewHelper.viewType is not a text-like kind.
 */
package com.bratador.analysis.abtest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bratador.analysis.R;
import com.bratador.analysis.Logger;

import java.io.Serializable;

public class ABTestEditActivity extends Activity implements
		View.OnClickListener {
	private RelativeLayout containerLayout;
	private Button textColorButton, textButton, bgColorButton , textStyleButton , locationButton;
	private Button textSizeButton ;
	/**
	 * Says which attribute an editor activity changes. It implements Serializable so it can travel
	 * as an intent extra and be read back with getSerializableExtra.
	 */
	public enum EditType implements  Serializable {
		Text_Type , TextColor_Type , TextSize_Type ,TextStyle_Type, BgColor_Type , ViewLayout_Type ;
	}

	@Override
	public void onClick(View view) {
		// The left header area closes the screen without saving. The right one calls
		// ABTestViewHelper.saveModifiedAttributes() first and then closes.
		if(view.getId() == R.id.abtest_edit_left_rl){
			finish();
		}
		else if(view.getId() ==R.id.abtest_edit_right_rl){
			ABTestViewHelper.saveModifiedAttributes();
			finish();
		}
		else if(view.getId() ==R.id.abtest_edit_button_text_color){
			// Every editor works on copiedView, so each branch returns without starting anything
			// while it is null.
			if(ABTestViewHelper.copiedView == null){
				return;
			}
			Intent colorIntent = new Intent(this,ABTestColorActivity.class);
			colorIntent.putExtra("intent_extra_data", getResources().getString(R.string.abTest_edit_text_color));
			colorIntent.putExtra("intent_extra_data_type", EditType.TextColor_Type);
			startActivity(colorIntent);
		}else if(view.getId() ==R.id.abtest_edit_button_background_color) {
			if(ABTestViewHelper.copiedView == null){
				return;
			}
			Intent bgColorIntent = new Intent(this,ABTestColorActivity.class);
			bgColorIntent.putExtra("intent_extra_data", getResources().getString(R.string.abTest_edit_bg_color));
			bgColorIntent.putExtra("intent_extra_data_type", EditType.BgColor_Type);
			startActivity(bgColorIntent);
		}else if(view.getId() ==R.id.abtest_edit_button_text_style) {
			if(ABTestViewHelper.copiedView == null){
				return;
			}
			// Text style and text size both open ABTestPickViewActivity. Only the EditType extra
			// tells that activity which list to show and which attribute to write.
			Intent textSizeIntent = new Intent(this,ABTestPickViewActivity.class);
			textSizeIntent.putExtra("intent_extra_data_type", EditType.TextStyle_Type);
			textSizeIntent.putExtra("intent_extra_data", getResources().getString(R.string.abTest_edit_text_style));
			startActivity(textSizeIntent);
		}else if(view.getId() == R.id.abtest_edit_button_text) {
			if(ABTestViewHelper.copiedView == null){
				return;
			}
			Intent textIntent = new Intent(this , ABTestContentActivity.class);
			textIntent.putExtra("intent_extra_data_type",EditType.Text_Type );
			textIntent.putExtra("intent_extra_data" , getResources().getString(R.string.abTest_edit_text_content));
			startActivity(textIntent);
		}else if(view.getId() == R.id.abtest_edit_button_text_size) {
			if(ABTestViewHelper.copiedView == null){
				return;
			}
			Intent textSizeIntent = new Intent(this,ABTestPickViewActivity.class);
			textSizeIntent.putExtra("intent_extra_data_type",EditType.TextSize_Type );
			textSizeIntent.putExtra("intent_extra_data", getResources().getString(R.string.abTest_edit_text_size));
			startActivity(textSizeIntent);
		}else if(view.getId()== R.id.abtest_edit_button_text_wh) {
			if(ABTestViewHelper.copiedView == null){
				return;
			}
			// Position and size go to a separate editor that works on x, y, width and height
			// together.
			Intent locationIntent = new Intent(this , ABTestLocationActivity.class);
			locationIntent.putExtra("intent_extra_data_type", EditType.ViewLayout_Type);
			locationIntent.putExtra("intent_extra_data", getResources().getString(R.string.abTest_edit_text_location));
			startActivity(locationIntent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abtest_edite_layout);
		// containerLayout is the parent that holds the copied view while this screen is visible.
		containerLayout = (RelativeLayout)findViewById(R.id.add_copy_view_rl);
		findViewById(R.id.abtest_edit_left_rl).setOnClickListener(this);
		findViewById(R.id.abtest_edit_right_rl).setOnClickListener(this);
		textColorButton = (Button)findViewById(R.id.abtest_edit_button_text_color);
		textButton = (Button)findViewById(R.id.abtest_edit_button_text);
		bgColorButton = (Button)findViewById(R.id.abtest_edit_button_background_color);
		textStyleButton = (Button)findViewById(R.id.abtest_edit_button_text_style);
		textSizeButton = (Button)findViewById(R.id.abtest_edit_button_text_size);
		locationButton = (Button)findViewById(R.id.abtest_edit_button_text_wh);
		textColorButton.setOnClickListener(this);
		textButton.setOnClickListener(this);
		textStyleButton.setOnClickListener(this);
		textSizeButton.setOnClickListener(this);
		bgColorButton.setOnClickListener(this);
		locationButton.setOnClickListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// A View can have only one parent, and adding one that still has a parent throws.
		// Detaching here lets the next screen's onResume, which adds the view only when
		// getParent() is null, attach it.
		if(ABTestViewHelper.copiedView != null && ABTestViewHelper.copiedView.getParent() == containerLayout){
			containerLayout.removeView(ABTestViewHelper.copiedView);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		try{
			// Android pauses the leaving activity before it resumes the next one. So when an
			// editor closes, it has already detached the view by the time this check runs.
			if(ABTestViewHelper.copiedView != null && ABTestViewHelper.copiedView.getParent() == null){
				containerLayout.addView(ABTestViewHelper.copiedView);
			}
			// Text-related edits are only available for text-like views
			switch (ABTestViewHelper.viewType) {
				case TextView_TYPE:
				case EditText_TYPE:
				case Button_TYPE:
				case CheckedTextView_TYPE:
					break;
				// Disabled buttons ignore clicks, and their labels are drawn in light grey
				// (#d9d9d9). The background-colour and layout buttons stay enabled for every view
				// type.
				default:
					textButton.setEnabled(false);
					textColorButton.setEnabled(false);
					textStyleButton.setEnabled(false);
					textSizeButton.setEnabled(false);
					textButton.setTextColor(Color.parseColor("#d9d9d9"));
					textColorButton.setTextColor(Color.parseColor("#d9d9d9"));
					textSizeButton.setTextColor(Color.parseColor("#d9d9d9"));
					textStyleButton.setTextColor(Color.parseColor("#d9d9d9"));
					break;
			}

		}catch (Exception e){
			String errMsg = e.toString();
			Logger.logDebug(ABTestEditActivity.class,"ABTestEditActivity onResume -- " + errMsg);
		}
	}
}
