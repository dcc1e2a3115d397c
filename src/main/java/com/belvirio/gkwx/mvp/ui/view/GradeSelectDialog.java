package com.belvirio.gkwx.mvp.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.SPUtils;

/**
 * Asks for the child's grade, as the grade-select screen does: tapping one of the twelve grades
 * selects it and shows the start button; start stores "grade", "grade_id" and "is_select_grade",
 * closes the dialog and tells the listener. Back does not close it.
 */
public class GradeSelectDialog extends Dialog {
    private static final int[] GRADE_IDS = {R.id.grade_one, R.id.grade_two, R.id.grade_three,
            R.id.grade_four, R.id.grade_five, R.id.grade_six, R.id.grade_serven, R.id.grade_eight,
            R.id.grade_nine, R.id.grade_ten, R.id.grade_eleven, R.id.grade_twelve};

    private final TextView[] gradeViews = new TextView[GRADE_IDS.length];
    private View startButton;
    private String grade;
    private String gradeId;
    private OnGradeSelectedListener listener;

    public GradeSelectDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_grade);
        setCancelable(false);
        for (int i = 0; i < GRADE_IDS.length; i++) {
            final int position = i;
            gradeViews[i] = findViewById(GRADE_IDS[i]);
            gradeViews[i].setOnClickListener(v -> select(position));
        }
        startButton = findViewById(R.id.sg_start_btn);
        startButton.setVisibility(View.GONE);
        startButton.setOnClickListener(v -> start());
    }

    /** Marks the grade at position (0 for grade one, id 1) as the only chosen one. */
    private void select(int position) {
        for (int i = 0; i < gradeViews.length; i++) {
            boolean chosen = i == position;
            gradeViews[i].setSelected(chosen);
            gradeViews[i].setTextColor(chosen ? Color.WHITE : ContextCompat.getColor(getContext(), R.color.aliwx_wxtribe_title_color));
        }
        grade = GradeUtil.getGradeList().get(position).getName();
        gradeId = String.valueOf(position + 1);
        startButton.setVisibility(View.VISIBLE);
    }

    private void start() {
        SPUtils sp = SPUtils.getInstance(getContext());
        sp.put("grade", grade);
        sp.put("grade_id", gradeId);
        sp.put("is_select_grade", true);
        dismiss();
        if (listener != null) listener.onGradeSelected(Integer.parseInt(gradeId), grade);
    }

    public GradeSelectDialog setOnGradeSelectedListener(OnGradeSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnGradeSelectedListener {
        void onGradeSelected(int gradeId, String gradeName);
    }
}
