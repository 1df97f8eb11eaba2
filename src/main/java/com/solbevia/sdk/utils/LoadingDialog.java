/*
 * Shows a full-screen loading dialog, with an animated image and a message, through one
 * process-wide instance that keeps the most recently created Dialog in `loadingDialog`. Every
 * `createLoadingDialog` overload ends in the six-argument form. That form inflates the layout,
 * builds and shows the dialog, and wires the back-key and cancel callbacks. `hideLoadingDialog`
 * dismisses the current dialog and drops the reference. The outside-touch and back-key flags are
 * instance fields, so a value set by one call applies to every later dialog.
 */
package com.solbevia.sdk.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlerix.sdk.R;

public class LoadingDialog {
	private static volatile LoadingDialog instance;
	
	/**
	 * These flags live in the shared instance. The four-argument overload changes them for all
	 * later dialogs until it is called again.
	 */
	private boolean isCanTouchOutside = false;//加载框是否可点击外部取消加载默认false
	private boolean isCanBack = true;//点击返回键是否关闭加载框默认true
	/**
	 * Delay in milliseconds substituted when a delay callback comes with a non-positive delay.
	 */
	private long	mDelayTime = 1500;//加载时间 毫秒
	public Dialog loadingDialog = null;
	private DelayFinishedCallBack mDelayFinishedCallBack;

	public static LoadingDialog getInstance()
	{
		if(instance == null) {
			synchronized (LoadingDialog.class) {
				if (instance == null) {
					instance = new LoadingDialog();
				}
			}
		}
		return instance;
	}

	/**
	 * Only this overload dismisses the current dialog first; the others just replace the stored
	 * reference. A null context returns null without building anything.
	 */
	public  Dialog createLoadingDialog(Context context){
		hideLoadingDialog();
		if(context != null)
			return createLoadingDialog(context, context.getString(R.string.loading_text));
		return null;
	}
	
	public  Dialog createLoadingDialog(Context context, String msg) {
		return createLoadingDialog(context, msg, null, null, null, 0);
	}

	public  Dialog createLoadingDialog(Context context, String msg, boolean isCanTouchOutside, boolean isCanBack) {
		this.isCanTouchOutside = isCanTouchOutside;
		this.isCanBack = isCanBack;
		return createLoadingDialog(context, msg, null, null, null, 0);
	}
	
	public Dialog createLoadingDialog(Context context, String msg , CancelCallBack cancelCallBack){
		if(cancelCallBack != null)
			return createLoadingDialog(context, msg, null, cancelCallBack, null, 0);
		else
			return createLoadingDialog(context, msg, null, (CancelCallBack)null, null, 0);
	}
	
	public Dialog createLoadingDialog(Context context, String msg , KeyBackCallBack keyBackCallBack){
		if(keyBackCallBack != null)
			return createLoadingDialog(context, msg, keyBackCallBack, null, null, 0);
		else 
			return createLoadingDialog(context, msg, (KeyBackCallBack)null, null,  null, 0);
	}
	
	public Dialog createLoadingDialog(Context context, String msg , DelayFinishedCallBack delayFinishedCallBack){
		if(delayFinishedCallBack != null)
			return createLoadingDialog(context, msg, null, null, delayFinishedCallBack, 0);
		else
			return createLoadingDialog(context, msg, null,  null, null, 0);
	}
	
	/**
	 * With a null callback, `delayTime` is discarded and 0 is passed on.
	 */
	public Dialog createLoadingDialog(Context context, String msg , DelayFinishedCallBack delayFinishedCallBack, long delayTime){
		if(delayFinishedCallBack != null)
			return createLoadingDialog(context, msg, null, null, delayFinishedCallBack, delayTime);
		else
			return createLoadingDialog(context, msg, null,  null, null, 0);
	}
	
	  /**
	 * @param context 上下文
	 * @param msg 提示文字
	 * @param keyBackCallBack 返回按钮回调 可null
	 * @param cancelCallBack 取消回调 可null
	 * @param delayFinishedCallBack 隐藏窗口回调 可null
	 * @param delayTime 延迟时间   单位：毫秒
	 */
	public  Dialog createLoadingDialog(Context context, String msg , KeyBackCallBack keyBackCallBack, 
			CancelCallBack cancelCallBack, DelayFinishedCallBack delayFinishedCallBack, long delayTime) {
		  	LayoutInflater inflater = LayoutInflater.from(context);
		  	View v = inflater.inflate(R.layout.dialog_loading_layout, null);//得到加载view
		  	// The inner container, not the inflated root, becomes the dialog's content view.
		  	RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.rl_loading_container);//加载布局
		  	ImageView imgLoading = (ImageView) v.findViewById(R.id.img_loading);// 提示图片
		  	TextView tvPrompt = (TextView) v.findViewById(R.id.tv_loading);// 提示文字
		  	// The animation is started before the dialog is shown, so it is already running when
		  	// the dialog appears.
		  	imgLoading.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loading_animation));//加载动画
		  	tvPrompt.setText(msg);// 设置加载信息
		  	
		  	loadingDialog = null;
		  	// The new Dialog replaces the stored reference that `hideLoadingDialog` later
		  	// dismisses.
		  	loadingDialog = new Dialog(context, R.style.Dialog_Fullscreen);// 创建自定义样式dialog
			
			loadingDialog.setCanceledOnTouchOutside(isCanTouchOutside);
			loadingDialog.setCancelable(isCanBack);
			loadingDialog.setContentView(layout);// 设置布局

			loadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
			// If showing fails, the exception is printed, and the dialog is still stored and
			// returned.
			try {
				if(context != null )
					loadingDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
									 KeyEvent event) {
					// Only the key-up of Back is handled. With a callback the event is consumed,
					// so the dialog is not cancelled. Without one, false lets the default Back
					// handling cancel it when `isCanBack` is true.
					if(KeyEvent.KEYCODE_BACK == keyCode && KeyEvent.ACTION_UP == event.getAction()){
						if(keyBackCallBack != null)
							keyBackCallBack.keyBackTodo();
						else
							return false;
						return true;
					}
					return false;
				}
				
			});
			
			// Runs on a cancel through Back or an outside touch. A dismissal through
			// `hideLoadingDialog` does not trigger it.
			loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				
				@Override
				public void onCancel(DialogInterface dialog) {
					if(cancelCallBack != null)
						cancelCallBack.cancelTodo();
				}
			});
			
			// A non-positive delay is replaced by the default, e.g. 0 becomes 1500. The callback
			// is kept in `mDelayFinishedCallBack`.
			if(delayFinishedCallBack != null){
				if(delayTime <= 0)
					delayTime = mDelayTime;
				mDelayFinishedCallBack = delayFinishedCallBack;
			}
			return loadingDialog;

	}
	
	
	public interface KeyBackCallBack{
		public void keyBackTodo();
	}
	
	public interface CancelCallBack{
		public void cancelTodo();
	}
	
	public interface DelayFinishedCallBack{
		public void delayFinish();
	}

	public void hideLoadingDialog(){
		try {
			// The reference is nulled after dismissing, so a second call only logs.
			if(loadingDialog!=null){
				loadingDialog.dismiss();
				loadingDialog = null;
			}else {
				LogUtils.d("为空");
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Behaves the same as the no-argument form.
	 */
	public void hideLoadingDialog(View view){
		try {
			if(loadingDialog!=null){
				loadingDialog.dismiss();
				loadingDialog = null;
			}else {
				LogUtils.d("为空");
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

}
