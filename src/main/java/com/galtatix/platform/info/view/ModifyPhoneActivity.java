/*
 * Walks the user through changing a phone number in three steps held in current: request a code
 * for the number from the intent extra "phone", verify that code, then enter a new number with its
 * own code and post it. initView redraws the screen for the current step and wires the click
 * streams; tvGetCode requests a code and runs a 60-second countdown, while tvNext performs the
 * action of the step. The presenter answers through onLoadFromServer, which advances current and
 * redraws, or closes the screen after a successful post. Timers and click subscriptions are handed
 * to addDisposable.
 */
package com.galtatix.platform.info.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.allen.library.utils.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.ModifyPhonePresenter;
import com.galtatix.platform.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ModifyPhoneActivity extends BaseActivity<ModifyPhonePresenter> implements IDataCallBack {
    @BindView(R.id.toolbar_info)
    Toolbar toolbarInfo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.modify_phone_1)
    LinearLayout modifyPhone1;

    @BindView(R.id.et_input_new_phone)
    EditText etInputNewPhone;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.modify_phone_2)
    ConstraintLayout modifyPhone2;
    @BindView(R.id.tv_next)
    TextView tvNext;


    /**
     * Length of each code countdown in seconds; both timers emit this many ticks, mapped to the
     * values 59 down to 0.
     */
    private static final long MAX_COUNT_TIME = 60;
    /**
     * 当前电话
     */
    private StringBuffer phoneSBuff;
    /**
     * Prompt built once from R.string.ask_send_code with textFlag replaced by the original number;
     * tvPhone shows it in step 1 and tvMsgShow in step 2.
     */
    private StringBuffer showAskText;
    private StringBuffer showReceiveText;
    /**
     * 第几步
     */
    private int current = 1;
    @BindView(R.id.tv_msg_show)
    TextView tvMsgShow;
    /**
     * Placeholder inside R.string.ask_send_code that initView replaces with the original number.
     */
    private String textFlag = "{phone}";
    /**
     * Set once step 3 is drawn; from then on every remaining tick of the readingSecond countdown
     * resets tvGetCode instead of showing seconds.
     */
    private boolean breakCode = false;
    @BindView(R.id.v_line_tv_next)
    View v_line_tv_next;
    /**
     * Last verification code submitted from step 2 or step 3.
     */
    private String code;
    /**
     * New number last passed to postModifyPhone; each step-3 redraw puts it back into the input
     * field.
     */
    private String phone;

    /**
     * Draws step 1 and makes the toolbar's navigation icon close the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        toolbarInfo.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Redraws the screen for the value of current; it runs at creation, after every accepted
     * tvNext click and after each step advance from onLoadFromServer.
     */
    private void initView() {
        // The buffers are built only on the first pass and reused by later redraws; a missing
        // "phone" extra makes the StringBuffer constructor throw NullPointerException.
        if (phoneSBuff == null) {
            phoneSBuff = new StringBuffer(getIntent().getStringExtra("phone"));
        }
        if (showAskText == null) {
            showAskText = new StringBuffer(getResources().getString(R.string.ask_send_code)
                    .replace(textFlag, phoneSBuff.toString()));
        }
        if (showReceiveText == null) {
            showReceiveText = new StringBuffer(getResources().getString(R.string.ask_send_code)
                    .replace(textFlag, phoneSBuff.toString()));
        }
        switch (current) {
            case 1:
                modifyPhone1.setVisibility(View.VISIBLE);
                modifyPhone2.setVisibility(View.GONE);

                // The part of the prompt equal to the original number is coloured with
                // R.color.modify_phone_bt_bg.
                TextUtil.setColorTextClick(tvPhone, showAskText.toString(),
                        phoneSBuff.toString(),
                        R.color.modify_phone_bt_bg, null);
                tvNext.setText(R.string.send_code);
                break;
            case 2:
                modifyPhone1.setVisibility(View.GONE);
                modifyPhone2.setVisibility(View.VISIBLE);
                vLine.setVisibility(View.GONE);
                v_line_tv_next.setVisibility(View.GONE);

                // The countdown starts as the step opens because step 2 is reached only after
                // onLoadFromServer sees a sent code.
                readingSecond();
                // INVISIBLE rather than GONE keeps the input's space in the layout while only the
                // code field is used.
                etInputNewPhone.setVisibility(View.INVISIBLE);
                TextUtil.setColorTextClick(tvMsgShow, showAskText.toString(),
                        phoneSBuff.toString(),
                        R.color.modify_phone_bt_bg, null);
                tvNext.setText(R.string.verification);
                break;
            case 3:
                modifyPhone1.setVisibility(View.GONE);
                v_line_tv_next.setVisibility(View.GONE);
                modifyPhone2.setVisibility(View.VISIBLE);
                // Stops the step-2 countdown from overwriting the label of tvGetCode; see
                // readingSecond.
                breakCode = true;
                vLine.setVisibility(View.VISIBLE);
                // Every redraw of this step empties the code field, including the one right after
                // a post click.
                etInputCode.setText("");
                etInputNewPhone.setVisibility(View.VISIBLE);
                etInputCode.clearFocus();
                etInputNewPhone.setText("");
                tvMsgShow.setVisibility(View.GONE);
                etInputNewPhone.setHint(R.string.input_new_phone);
                // Restores the last posted number; before the first post phone is null, which a
                // TextView shows as empty.
                etInputNewPhone.setText(phone);
                etInputNewPhone.setFocusable(true);
                tvNext.setText(R.string.post);
                break;
        }
        // setClick subscribes the click streams on every pass through initView, so this runs again
        // at each redraw and each step change.
        setClick();


    }

    /**
     * 控制获取验证码的秒数
     */
    private void readingSecond() {
        // Ticks once a second on the io scheduler for MAX_COUNT_TIME ticks; tick n maps to 60 - (n
        // + 1), so the values run 59, 58, ... 0 and are handled on the main thread.
        addDisposable(Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                .take(MAX_COUNT_TIME).map(aLong -> MAX_COUNT_TIME - (aLong + 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // While counting and before step 3, the label shows the seconds left; the zero
                    // tick, or any tick after breakCode is set, re-enables tvGetCode and restores
                    // its colour and label.
                    if (aLong != 0 && !breakCode) {
                        RxTextView.text(tvGetCode).accept("剩余 " + aLong + " 秒");
                    } else {
                        tvGetCode.setEnabled(true);
                        tvGetCode.setTextColor(ContextCompat.getColor(ModifyPhoneActivity.this, R.color.modify_phone_bt_bg));
                        RxTextView.text(tvGetCode).accept("获取验证码");
                    }
                }));
    }

    /**
     * Subscribes two click streams: tvGetCode requests a code and runs its own countdown, tvNext
     * carries out the action of the current step and then redraws.
     */
    private void setClick() {
        addDisposable(
                RxView.clicks(tvGetCode)
                        // 防抖动（防止手抖多次点击）
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .flatMap(o -> {
                                    // In step 3 the code goes to the number typed in
                                    // etInputNewPhone, and an empty field returns
                                    // Observable.empty() so neither request nor countdown happens;
                                    // in steps 1 and 2 the code is requested for the original
                                    // number.
                                    if (current == 3) {
                                        if (TextUtils.isEmpty(etInputNewPhone.getText().toString())) {
                                            ToastUtils.showToast("电话号码不能为空");
                                            return Observable.empty();
                                        } else {
                                            mPresenter.getSendNewPhoneCode(etInputNewPhone.getText().toString());
                                            return Observable.just(true);
                                        }
                                    } else {
                                        mPresenter.getSendModifycode();
                                        return Observable.just(true);
                                    }
                                }

                        )
                        // 验证码，开始倒计时
                        .flatMap(o -> {
                            // The countdown starts as soon as the request is issued, without
                            // waiting for the server's reply, and the button stays disabled until
                            // this countdown reaches zero or readingSecond re-enables it.
                            tvGetCode.setEnabled(false);
                            RxTextView.text(tvGetCode).accept("剩余 60 秒");
                            // Same mapping as readingSecond: 60 ticks give 59 down to 0, and
                            // flatMap merges each countdown into the single subscription below.
                            return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                                    .take(MAX_COUNT_TIME)
                                    .map(aLong -> MAX_COUNT_TIME - (aLong + 1));
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            // Zero is the last value of a countdown, so the button is re-enabled
                            // and restored here.
                            if (aLong == 0) {
                                tvGetCode.setEnabled(true);
                                tvGetCode.setTextColor(ContextCompat.getColor(ModifyPhoneActivity.this, R.color.modify_phone_bt_bg));
                                RxTextView.text(tvGetCode).accept("获取验证码");
                            } else {
                                RxTextView.text(tvGetCode).accept("剩余 " + String.valueOf(aLong) + " 秒");
                            }
                        })
        );


        addDisposable(
                RxView.clicks(tvNext)
                        // 防抖动（防止手抖多次点击,如果500ms足够）
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                //发送、验证或 post手机号
                                switch (current) {
                                    // Step 1 requests a code for the original number; the move to
                                    // step 2 waits for onLoadFromServer.
                                    case 1:
                                        mPresenter.getSendModifycode();
                                        break;
                                    case 2:
                                        // An empty code shows a toast and returns before the
                                        // redraw at the end of this method.
                                        if (TextUtils.isEmpty(etInputCode.getText().toString())) {
                                            Toast.makeText(ModifyPhoneActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                                            return;
                                        } else {
                                            code = etInputCode.getText().toString();
                                            // The code is checked together with the number from
                                            // the intent, not any typed number.
                                            mPresenter.getVerifyOldPhoneCode(code, phoneSBuff.toString());
                                        }
                                        break;
                                    case 3:
                                        // The number is checked first, so an empty number is
                                        // reported even when the code is also empty.
                                        if (TextUtils.isEmpty(etInputNewPhone.getText().toString())) {
                                            Toast.makeText(ModifyPhoneActivity.this, "请输入新手机号", Toast.LENGTH_SHORT).show();
                                            return;
                                        } else if (TextUtils.isEmpty(etInputCode.getText().toString())) {
                                            Toast.makeText(ModifyPhoneActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                                            return;
                                        } else {
                                            code = etInputCode.getText().toString();
                                            // Kept so the step-3 redraw after this click refills
                                            // the number field.
                                            phone = etInputNewPhone.getText().toString();
                                            mPresenter.postModifyPhone(code, phone);
                                        }
                                        break;
                                }
                                // Redraws the same step, since current changes only in
                                // onLoadFromServer; in step 3 this empties the code field.
                                initView();
                            }
                        })
        );
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {

    }


    /**
     * Passes this activity, which implements IDataCallBack, to the presenter.
     */
    @Override
    public ModifyPhonePresenter obtainPresenter() {
        return new ModifyPhonePresenter(this);
    }

    @Override
    public Activity getIActivity() {
        return this;
    }


    /**
     * Nothing is read from the database or shared preferences on this screen; both callbacks are
     * empty.
     */
    @Override
    public void onLoadFromDB(Object o) {

    }

    @Override
    public void onLoadFromSP(Object o) {

    }

    /**
     * Compares the result's string form with the presenter's four marker values in order:
     * sendOldCode or verifyOldCode each advance current by one and redraw, sendNewCode changes
     * nothing, and modifyPhoneSuccess shows the result as a toast and closes the screen; any other
     * value is ignored.
     */
    @Override
    public void onLoadFromServer(Object object) {
        //发送原手机号验证码成功
        if (mPresenter.sendOldCode.equals(object.toString())) {
            current++;
            initView();
        } else if (mPresenter.verifyOldCode.equals(object.toString())) { //验证成功
            current++;
            initView();
        } else if (mPresenter.sendNewCode.equals(object.toString())) {//发送新手机号验证码成功 不做操作
        } else if (mPresenter.modifyPhoneSuccess.equals(object.toString())) {
            ToastUtils.showToast(object.toString());
            finish();
        }
    }
}
