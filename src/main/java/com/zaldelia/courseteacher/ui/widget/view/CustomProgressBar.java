/*
 * A compound view that inflates a progress bar and a percentage label into itself. setProgress
 * shows the text at once, then, after layout, parses it as a number, sets the bar, and shifts the
 * label so its right edge lines up with the end of the filled part.
 */
package com.zaldelia.courseteacher.ui.widget.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zaldelia.courseteacher.R;

public class CustomProgressBar extends RelativeLayout {

    private View view;
    private ProgressBar progressBar;
    private AppCompatTextView percentageText;

    public CustomProgressBar(Context context) {
        super(context);
        initView(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    /**
     * Every constructor calls this. Inflating with this as the root attaches the layout's children
     * directly to this RelativeLayout.
     */
    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.cusstom_progress_bar, this);
        progressBar = view.findViewById(R.id.cusstom_progress_bar);
        percentageText = view.findViewById(R.id.cusstom_progress_bar_progress_value_text);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public AppCompatTextView getPercentageText() {
        return percentageText;
    }

    public void setProgress(final String percentStr) {
        percentageText.setText(percentStr);
        // With empty text or no bar found, only the label changes and the bar keeps its previous
        // value.
        if (TextUtils.isEmpty(percentStr) || progressBar == null) return;

        // Posted so the code runs after layout, when the measured widths of the bar and label are
        // non-zero.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                String progressStr = percentStr;
                // Drops the last character, so "45%" becomes "45".
                if (progressStr.contains("%")) {
                    progressStr = progressStr.substring(0, (progressStr.length() - 1));
                }
                try {
                    double percent = Double.parseDouble(progressStr);
                    double progressPercent = percent / 100;
                    // Divide by 100 then multiply by 100 and cast: "45.7" gives 45, because the
                    // fraction is truncated.
                    int progress = (int) (100 * progressPercent);
                    progressBar.setProgress(progress);
                    // Example: bar 600 px wide at 45 gives a filled width of 270. A label 60 px
                    // wide gives a margin of 210, so the label ends at 270.
                    float percentWidth = progressBar.getMeasuredWidth() * (progress / 100f);
                    float surplusWidth = percentWidth - percentageText.getMeasuredWidth();

                    // When the label is wider than the filled part, a small fixed 5 px margin
                    // keeps it at the bar's start.
                    if (surplusWidth <= 0) {
                        surplusWidth = 5;
                    }

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins((int) surplusWidth, 0, 0, 0);
                    percentageText.setLayoutParams(layoutParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
