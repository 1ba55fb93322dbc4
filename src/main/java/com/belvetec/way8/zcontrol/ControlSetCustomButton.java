package com.belvetec.way8.zcontrol;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvetec.way8.R;

/**
 * Custom Button for Control Bar
 * */
public class ControlSetCustomButton extends LinearLayout {

    private ImageView mIncreaseImageView;
    private ImageView mDecreaseImageView;
    private TextView mTitleTextView;
    private TextView mValueTextView;
    private ViewGroup mControlBackViewGroup;
    private String mExampleString;
    private int mExampleColor = Color.RED;
    private float mExampleDimension = 0;
    private Drawable mExampleDrawable;

    private TextPaint mTextPaint;
    private float mTextWidth;
    private float mTextHeight;

    private String valueString;
    private String titleString;
    private boolean enable = false;
    private boolean isAllButton = false;
    private Boolean forbidden = false;
    private Boolean colorful = true;
    private int maxValue = 99;
    private int minValue = 0;
    private int interval = 1;
    private long mLastClickTimestamp;
    private View.OnClickListener increaseClickListener;
    private View.OnClickListener decreaseClickListener;
    private View.OnClickListener middleClickListener;
    private NumberChangeListener mNumberChangeListener;


    public ControlSetCustomButton(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_set_button_layout, this);
        init(null, 0);
    }

    public ControlSetCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_set_button_layout, this);
        init(attrs, 0);
    }

    public ControlSetCustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.custom_set_button_layout, this);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        mControlBackViewGroup = findViewById(R.id.control_back_layout);
        mIncreaseImageView = findViewById(R.id.custom_increase);
        mDecreaseImageView = findViewById(R.id.custom_decrease);
        mTitleTextView = findViewById(R.id.custom_title);
        mValueTextView = findViewById(R.id.custom_value);
        mValueTextView.setGravity(Gravity.CENTER);
        valueString = mValueTextView.getText().toString();

        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CustomButton, defStyle, 0);

        mExampleString = a.getString(R.styleable.CustomButton_exampleString);
        mExampleColor = a.getColor(R.styleable.CustomButton_exampleColor, mExampleColor);
        mExampleDimension = a.getDimension(R.styleable.CustomButton_exampleDimension, mExampleDimension);

        if (a.hasValue(R.styleable.CustomButton_exampleDrawable)) {
            mExampleDrawable = a.getDrawable(R.styleable.CustomButton_exampleDrawable);
            mExampleDrawable.setCallback(this);
        }

        titleString = a.getString(R.styleable.CustomButton_title);
        if (a.hasValue(R.styleable.CustomButton_value)) {
            valueString = a.getString(R.styleable.CustomButton_value);
        }
        enable = a.getBoolean(R.styleable.CustomButton_enable, false);
        forbidden = a.getBoolean(R.styleable.CustomButton_forbidden, false);
        colorful = a.getBoolean(R.styleable.CustomButton_colorful, true);

        maxValue = a.getInt(R.styleable.CustomButton_maxValue, 99);
        minValue = a.getInt(R.styleable.CustomButton_minValue, 0);
        interval = a.getInt(R.styleable.CustomButton_interval, 1);

        a.recycle();

        mTitleTextView.setText(titleString);
        mValueTextView.setText(valueString);
        if (enable) {
            mControlBackViewGroup.setBackgroundResource(R.drawable.control_set_button_back);
        } else {
            mControlBackViewGroup.setBackgroundResource(R.drawable.control_set_button_back2);
        }

        mIncreaseImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClickAvaliable()){
                    return;
                }
                increase(interval);

                if (increaseClickListener!=null)
                    increaseClickListener.onClick(ControlSetCustomButton.this);
            }
        });
        mDecreaseImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClickAvaliable()){
                    return;
                }

                decrease(interval);

                if (decreaseClickListener!=null)
                    decreaseClickListener.onClick(ControlSetCustomButton.this);
            }
        });

        mValueTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClickAvaliable()){
                    return;
                }
                if (!colorful) {
                    return;
                }
                enable = !enable;

                if (enable) {
                    mControlBackViewGroup.setBackgroundResource(R.drawable.control_set_button_back);
                } else {
                    mControlBackViewGroup.setBackgroundResource(R.drawable.control_set_button_back2);
                }
                if (!isAllButton) {
                    mIncreaseImageView.setEnabled(enable);
                    mDecreaseImageView.setEnabled(enable);
                }


                if (middleClickListener!=null)
                    middleClickListener.onClick(ControlSetCustomButton.this);
            }
        });

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Gets the displayed value string.
     */
    public String getValueString() {
        return valueString;
    }

    /**
     * Sets the value string and shows it in the value text view.
     *
     * @param valueString the value string to show
     */
    public void setValueString(String valueString) {
        this.valueString = valueString;

        mValueTextView.setText(valueString);
    }

    /**
     * Set the background enable background, and increase, decrease clickable
     * @param enable background
     * @param increaseDecreaseClickable
     */
    public void setEnable(boolean enable, boolean increaseDecreaseClickable) {
        this.enable = enable;

        if (enable) {
            mControlBackViewGroup.setBackgroundResource(R.drawable.control_set_button_back);
        } else {
            mControlBackViewGroup.setBackgroundResource(R.drawable.control_set_button_back2);
        }
        if (!isAllButton) {
            mIncreaseImageView.setEnabled(increaseDecreaseClickable && this.enable);
            mDecreaseImageView.setEnabled(increaseDecreaseClickable && this.enable);
        }
    }
    /**
     * Set the background enable background, and increase, decrease clickable
     * @param enable background
     */
    public void setEnable(boolean enable) {
        this.enable = enable;

        if (enable) {
            mControlBackViewGroup.setBackgroundResource(R.drawable.control_set_button_back);
        } else {
            mControlBackViewGroup.setBackgroundResource(R.drawable.control_set_button_back2);
        }
        if (!isAllButton) {
            mIncreaseImageView.setEnabled(this.enable);
            mDecreaseImageView.setEnabled(this.enable);
        }
    }

    public void performMiddleClick() {
        mValueTextView.callOnClick();
    }

    /**
     * Set whether the increase & decrease button can be clickable or not
     * @param clickable if the button can be clickable
     */
    @Override
    public void setClickable(boolean clickable) {
        if (isAllButton) {
            mIncreaseImageView.setEnabled(clickable);
            mDecreaseImageView.setEnabled(clickable);
        } else {
            mIncreaseImageView.setEnabled(clickable && enable);
            mDecreaseImageView.setEnabled(clickable && enable);
        }
        mValueTextView.setEnabled(clickable);

    }

    /**
     * mark the button as all button, so the increase & decrease buttons no longer follow the enable state
     */
    public void markAsAllButton(){
        isAllButton = true;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Set the listener callback for increase button
     * @param increaseClickListener callback for increase button
     */
    public void setIncreaseClickListener(View.OnClickListener increaseClickListener) {
        this.increaseClickListener = increaseClickListener;
    }

    /**
     * Set the listener callback for decrease button
     * @param decreaseClickListener callback for decrease button
     */
    public void setDecreaseClickListener(View.OnClickListener decreaseClickListener) {
        this.decreaseClickListener = decreaseClickListener;
    }

    /**
     * Set the listener callback for middle button
     * @param middleClickListener callback for middle button
     */
    public void setMiddleClickListener(View.OnClickListener middleClickListener) {
        this.middleClickListener = middleClickListener;
    }

    /**
     * Increase x for this button, the button cannot exceed its maximum value
     * @param intervalx the value to increase
     */
    public void increase(int intervalx)
    {
    	try
        {
    		int oldValue = Integer.parseInt(valueString);
    	    int newValue = oldValue + intervalx;
    	    if (newValue > maxValue)
                newValue = maxValue;
    	    if (mNumberChangeListener != null)
    	    {
    	    	mNumberChangeListener.valueChange(newValue, oldValue);
    	    } 
    	    setValueString(String.format("%02d",newValue));
    	}
        catch (Exception e)
        {
    		e.printStackTrace();
    	}
    }

    /**
     * Decrease x for this button, the button cannot be lower than its minimum value
     * @param intervalx the value to decrease
     */
    public void decrease(int intervalx)
    {
    	try
        {
            int oldValue = Integer.parseInt(valueString);
            int newValue = oldValue - intervalx;
            if (newValue < minValue)
                newValue = minValue;

            if (mNumberChangeListener != null)
            {
                mNumberChangeListener.valueChange(newValue, oldValue);
            }
            setValueString(String.format("%02d",newValue));
    	}
        catch (Exception e)
        {
    		e.printStackTrace();
    	}
    }

    /**
     * Get colorful background attribute for increase decrease middle group button
     * @return colorful
     */
    public Boolean getColorful() {
        return colorful;
    }

    /**
     * Set the colorful attribute; when false, clicking the middle button does not toggle the enable state
     * @param colorful
     */
    public void setColorful(Boolean colorful) {

        this.colorful = colorful;
    }

    /**
     * If forbidden = true, the button intercepts all touch events of its children
     * @return the forbidden attribute
     */
    public Boolean getForbidden() {
        return forbidden;
    }

    /**
     * Whether forbid the touch events of the children or not
     * @param forbidden attribute
     */
    public void setForbidden(Boolean forbidden) {
        this.forbidden = forbidden;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return forbidden;
    }

    /**
     * get integer value for the button
     * @return int value, 0 if the value string is not a number
     */
    public int getValue()
    {	
		int value = 0;
        try
        {
            value = Integer.parseInt(valueString);
        } catch (Exception e)
        {
            
        }
		return value;
    }

    /**
     * set integer for the button, if out of range, the boundary value will be used
     * @param value int value
     */
    public void setValue(int value)
    {   
        try
        {	
        	if (value < minValue)
               value = minValue;
        	if (value > maxValue)
                value = maxValue;

        	if (mNumberChangeListener != null)
        	{
                mNumberChangeListener.valueChange(value, getValue());
        	} 
            setValueString(String.format("%02d",value));
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * set integer for the button without notifying the change listener, if out of range, the boundary value will be used
     * @param value int value
     */
    public void setValueNoCallback(int value)
    {
        try
        {
            if (value < minValue)
                value = minValue;

            if (value > maxValue)
                value = maxValue;
            setValueString(String.format("%02d",value));
        } catch(Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Set the customer value change listener
     * @param numberChangeListener  customer value change listener
     */
    public void setmNumberChangeListener(NumberChangeListener numberChangeListener) {
        this.mNumberChangeListener = numberChangeListener;
    }


    // ignores clicks that come within 200 ms of the previous accepted one
    private boolean isClickAvaliable(){
        long time = System.currentTimeMillis();
        if (time - mLastClickTimestamp < 200){
            return false;
        }
        mLastClickTimestamp = time;
        return true;
    }

    interface NumberChangeListener {
        /**
        * value change callback
        * @param newValue     the new value
        * @param oldValue     the old value
        */
        void valueChange(int newValue, int oldValue);
    }
}
