/*
 * A bottom-navigation tab built as a LinearLayout that inflates R.layout.bottom_bar into itself
 * and shows an icon and a label. setSelected swaps the icon and label colour between the normal
 * and pressed resources. setTabPosition records the tab's index and selects the tab at index 0.
 */
package com.garlerix.simo.mvp.ui.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.garlerix.simo.R;

public class BottomBarTab extends LinearLayout{

	private ImageView mIcon;
	private TextView mText; 
	private Context mContext;
	/**
	 * Icon resource shown while the tab is selected; mIconRes is shown otherwise.
	 */
	private int mPressIconRes;
	private int mIconRes;
	
	public BottomBarTab(Context context,@DrawableRes int icon,@DrawableRes int pressIcon,@StringRes int title) {
		this(context,null,icon,pressIcon,title);
	}
	
	public BottomBarTab(Context context,AttributeSet attrs,int icon,@DrawableRes int pressIcon,int title) {
		this(context,attrs,0,icon,pressIcon,title);
	}
	
	public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int icon,@DrawableRes int pressIcon,int title) {
		super(context, attrs, defStyleAttr);
		init(context,icon,pressIcon,title);
	}
	
	private void init(Context context,int icon,int pressIcon,int title){
		mContext = context;
		mPressIconRes = pressIcon;
		mIconRes = icon;

		LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.bottom_bar, this);
		// The background comes from the theme's selectableItemBackgroundBorderless attribute. The
		// drawable is read before recycle returns the TypedArray, which must not be used
		// afterwards.
		TypedArray typedArray = context.obtainStyledAttributes(new int[] { R.attr.selectableItemBackgroundBorderless });
		setBackground(typedArray.getDrawable(0));
		typedArray.recycle();

		mIcon = (ImageView)linearLayout.findViewById(R.id.img);
		mText = (TextView)linearLayout.findViewById(R.id.text);

		// 27dp is converted to pixels and used as both width and height of the icon, for example
		// 54 pixels at a display density of 2.
		int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 27f, getResources().getDisplayMetrics());
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margin, margin);
		layoutParams.gravity = Gravity.CENTER;
		mText.setText(title);
		mIcon.setImageResource(icon);
		mIcon.setLayoutParams(layoutParams);
	}

	public ImageView getIcon() {
		return mIcon;
	}
	
	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		if(selected){
			mIcon.setImageResource(mPressIconRes);
			mText.setTextColor(ContextCompat.getColor(mContext, R.color.color_button_normal));
		}else{
			mIcon.setImageResource(mIconRes);
			mText.setTextColor(ContextCompat.getColor(mContext, R.color.color_8c8c8c));
		}
	}
	
	/**
	 * Stays -1 until setTabPosition is called.
	 */
	private int mTabPosition = -1;

	public void setTabPosition(int position) {
		mTabPosition = position;

		// Only position 0 selects the tab here; other positions leave the selected state
		// unchanged.
		if(position ==0){
			setSelected(true);
		}
	}
	public int getTabPosition(){
		return mTabPosition;
	}
}
