package com.obtevo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sellania.myviettel.R;

public class CircleRippleImageView extends View {
    
    private Drawable imageDrawable;
    private Paint imagePaint;
    
    private RectF imageRect;
    private int imageWidth;
    private int imageHeight;
    private int imagePadding;
    private int circleSize; // Kích thước hình tròn tổng thể    

    // Ripple effect
    private RippleDrawable rippleDrawable;

    public CircleRippleImageView(Context context) {
        super(context);
        init(context, null);
    }

    public CircleRippleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleRippleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    // Fallback khi theme không có ripple background
    private RippleDrawable createRippleDrawable() {
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
        int rippleColor = typedValue.data;
        
        // Tạo ColorStateList cho ripple effect
        ColorStateList colorStateList = ColorStateList.valueOf(rippleColor);
        
        // Tạo RippleDrawable
        return new RippleDrawable(colorStateList, null, null);
    }

    private void drawCircularImage(Canvas canvas) {
        // imageWidth and imageHeight must be positive here, because Bitmap.createBitmap rejects
        // zero or negative sizes. The bitmap is created again on every draw and released
        // afterwards.
        Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        
        imageDrawable.setBounds(0, 0, imageWidth, imageHeight);
        imageDrawable.draw(bitmapCanvas);
        // Vẽ bitmap tại ví trí đã tính toán
        canvas.drawBitmap(bitmap, imageRect.left, imageRect.top, imagePaint);
        bitmap.recycle();
    }

    private void init(Context context, AttributeSet attrs) {
        // Default size in dp
        int defaultSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        imageWidth = defaultSize;
        imageHeight = defaultSize;
        
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleRippleImageView);
            
            // Chỉ số thuộc tính trong styleable CircleRippleImageView
            imageWidth = a.getDimensionPixelSize(3, defaultSize);
            imageHeight = a.getDimensionPixelSize(0, defaultSize);
            imagePadding = a.getDimensionPixelSize(1, 
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics()));
            // Set default image if specified in XML
            int imageResId = a.getResourceId(2, -1);
            if (imageResId != -1) {
                setImageResource(imageResId);
            }
            
            a.recycle();
        } else {
            imagePadding = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        }
        
        // Tính toán kích thước circle sau khi có đầy đủ thông tin
        updateCircleSize();
        
        imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        imagePaint.setFilterBitmap(true);
        
        imageRect = new RectF();
        
        setupRippleEffect();
        setClickable(true);
        setFocusable(true);
        
        // Make the view circular
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Clipping to the oval outline keeps both the ripple background and the image inside the
        // circle.
        setClipToOutline(true);
    }
    
    private void setupRippleEffect() {
        // Lấy ripple background từ theme
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
        
        // A resourceId of 0 means the theme does not supply a resource, so a plain ripple is built
        // from colorControlHighlight instead.
        if (outValue.resourceId != 0) {
            // Sử dụng ripple background từ theme
            rippleDrawable = (RippleDrawable) ContextCompat.getDrawable(getContext(), outValue.resourceId);
        } else {
            // Fallback: tạo ripple drawable thủ công
            rippleDrawable = createRippleDrawable();
        }
        
        // Đặt làm background
        if (rippleDrawable != null) {
            setBackground(rippleDrawable);
        }
    }

    private void updateCircleSize() {
        // Tính kích thước hình tròn dựa trên kích thước lớn nhất của ảnh (width hoặc height) + padding
        int maxImageDimension = Math.max(imageWidth, imageHeight);
        circleSize = maxImageDimension + (int)(imagePadding * 2); // Padding ở mỗi phía
    }    
    
    public int getImageHeight() {
        return imageHeight;
    }
    
    public int getImageWidth() {
        return imageWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        if (imageDrawable != null) {
            drawCircularImage(canvas);
        }
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sử dụng kích thước được tính toán để tạo hình tròn
        setMeasuredDimension(circleSize, circleSize);
    }
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        
        // Set bounds for ripple drawable
        if (rippleDrawable != null) {
            rippleDrawable.setBounds(0, 0, w, h);
        }
        
        // Tính lại hình chữ nhật cho ảnh (căn giữa hình tròn)
        float centerX = w / 2f;
        float centerY = h / 2f;
        
        // The image keeps its own size and is centered in the view. For example, w = 96 and a 48
        // px wide image give left = 48 - 24 = 24.
        imageRect.set(
            centerX - imageWidth / 2f,  // left
            centerY - imageHeight / 2f, // top
            centerX + imageWidth / 2f,  // right
            centerY + imageHeight / 2f  // bottom
        );
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Để ripple effect hoạt động đúng, cần forward touch events tới ripple
        if (rippleDrawable != null) {
            // The hotspot is set before the base class handles the touch, so the ripple starts
            // from the touch point instead of the center.
            rippleDrawable.setHotspot(event.getX(), event.getY());
        }
        
        return super.onTouchEvent(event);
    }
    
    // Public methods để quản lý ảnh
    public void setImageBitmap(Bitmap bitmap) {
        // A null bitmap is ignored and the current image is kept, while setImageDrawable(null)
        // clears it.
        if (bitmap != null) {
            imageDrawable = new BitmapDrawable(getContext().getResources(), bitmap);
            invalidate();
        }
    }
    
    public void setImageDrawable(Drawable drawable) {
        imageDrawable = drawable;
        invalidate();
    }
    
    public void setImageResource(int resId) {
        imageDrawable = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }
    
    /**
     * Set kích thước ảnh bên trong hình tròn
     * @param width Chiều rộng ảnh (px)
     * @param height Chiều cao ảnh (px)
     */
    public void setImageSize(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
        updateCircleSize();
        // The circle size changes, so a new measure pass is needed. invalidate alone would only
        // redraw at the old size.
        requestLayout();
        invalidate();
    }
    
    /**
     * Set kích thước ảnh bên trong hình tròn bằng dp
     * @param widthDp Chiều rộng ảnh (dp)
     * @param heightDp Chiều cao ảnh (dp)
     */
    public void setImageSizeDp(float widthDp, float heightDp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // The cast to int truncates. For example, 11 dp at density 1.5 gives 16 px, not 17.
        this.imageWidth = (int) (widthDp * density);
        this.imageHeight = (int) (heightDp * density);
        updateCircleSize();
        requestLayout();
        invalidate();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(l);
    }
}
