/*
 * Draws a grid of numbered question cells, one per Quiz, each colored by whether that question is
 * unanswered, right or wrong, and marked if it is the current one. type selects where that status
 * comes from. For types 1 and 2 it is the quiz's examstate, which type 1 first recomputes from the
 * selection. For other types it comes from the correct and error counters. notifyCurPosition moves
 * the current marker and redraws the old and new cells, and tapping a cell reports its index to
 * the registered listener.
 */
package com.velrarex.jkjl_ter.train.adapter.ques;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.myview.QueNumView;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.List;

public class JkQuesNumExerciseAdapter extends RecyclerView.Adapter<JkQuesNumExerciseAdapter.ViewHolder> {

    private Context context;
    private List<Quiz> quizs;
    private int type;

    /**
     * curPosition starts at 0, so the first cell is drawn as current until notifyCurPosition is
     * called. reposition holds the previous current index.
     */
    private int width = 0, reposition, curPosition;
    private OnInterfaceListener listener;

    public JkQuesNumExerciseAdapter( Context context, List<Quiz> quizs, int type) {
        this.context = context;
        this.quizs = quizs;
        this.type = type;
        // Six cells per row: with UIUtils.width 1080 and dip2px(14) returning 42, each cell is
        // (1080 - 42) / 6 = 173 pixels square, with integer division dropping any remainder.
        width = (UIUtils.width - UIUtils.dip2px(14)) / 6;
    }

    public void setData(List<Quiz> quizs) {
        this.quizs = quizs;
        notifyDataSetChanged();
    }

    @Override
    public JkQuesNumExerciseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.jk_item_num_exercise, null);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(JkQuesNumExerciseAdapter.ViewHolder holder, final int position) {
        if (holder != null && holder.quizView != null) {
            final Quiz quiz = quizs.get(position);
            setState(quiz, holder, position);
            ParamsUtils.get().layoutParams(holder.layout, width, width);
            // Numbers are 1-based, so position 0 shows 1.
            holder.quizView.setText((position + 1) + "");
            holder.quizView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time.
                    listener.onPosition(position);
                }
            });

        }
    }

    public void setState(Quiz quiz,ViewHolder holder,int position){
        // Writes examstate back into the quiz. Selection b against answer B gives 1, since only
        // the selection is upper-cased. When LjUtils.isNotNull rejects the selection, the stored
        // examstate is kept.
        if (type == 1 && LjUtils.isNotNull(quiz.getSelection())) {
            quiz.setExamstate(quiz.getSelection().toUpperCase().equals(quiz.getAnswer()) ? 1 : 2);
        }
        int state ;
        if (type == 1 || type == 2) {
            if (quiz.getExamstate() == 1) {     // 答对
                state = QueNumView.CORRECT;
            } else if (quiz.getExamstate() == 2) {      // 答错
                state = QueNumView.WRONG;
            } else {                                    // 未答题
                state = QueNumView.NONE;
            }
        } else {
            // A single correct answer wins: correctcount 2 with errorcount 5 is CORRECT, and only
            // correctcount 0 with errorcount 3 gives WRONG.
            if (quiz.getCorrectcount() == 0) {
                if (quiz.getErrorcount() == 0) {    // 未答题
                    state = QueNumView.NONE;
                } else {                             // 答错
                    state = QueNumView.WRONG;
                }
            } else {                                   // 答对
                state = QueNumView.CORRECT;
            }
        }
        // Each status has a _CURRENT variant that is used only for the cell at curPosition.
        if (state == QueNumView.CORRECT) { // 答对
            if (curPosition == position) {
                holder.quizView.setState(QueNumView.CORRECT_CURRENT);
            } else {
                holder.quizView.setState(QueNumView.CORRECT);
            }
        } else if (state == QueNumView.WRONG) {    // 答错
            if (curPosition == position) {
                holder.quizView.setState(QueNumView.WRONG_CURRENT);
            } else {
                holder.quizView.setState(QueNumView.WRONG);
            }
        } else {                                // 未答题
            if (curPosition == position) {
                holder.quizView.setState(QueNumView.NONE_CURRENT);
            } else {
                holder.quizView.setState(QueNumView.NONE);
            }
        }
    }

    public void notifyCurPosition(int curPosition) {
        // Both cells are redrawn so the marker leaves the old one. If the index is unchanged, the
        // same cell is notified twice.
        this.reposition = this.curPosition;
        this.curPosition = curPosition;
        notifyItemChanged(this.curPosition);// 刷新新选择
        notifyItemChanged(this.reposition);// 刷新旧选择
    }

    @Override
    public int getItemCount() {
        return quizs == null ? 0 : quizs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.quizView)
        QueNumView quizView;

        public ViewHolder(View mView) {
            super(mView);
            ButterKnife.bind(this, mView);
        }
    }

    public interface OnInterfaceListener {
        void onPosition(int index);
    }

    public void setInterfaceListener(OnInterfaceListener listener) {
        this.listener = listener;
    }
}
