/*
 * Builds one exercise page from a single header bound to the quiz and callback, followed by rows
 * for ExamCommentDTO entries fetched through getItem. The header holder is bound once and kept.
 * Item holders are collected as they are bound, so the four refresh methods can re-style views in
 * place. toTheme and toSize reach only the header, and toItemTheme and toItemSize reach only the
 * collected rows.
 */
package com.velrarex.jkjl_ter.train.adapter.ques;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.ExamCommentDTO;
import com.velrarex.jkjl_ter.bean.QuizNewBean;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.train.DoExamCallBack;
import com.velrarex.jkjl_ter.train.Footer;
import com.velrarex.jkjl_ter.train.holder.JkDoBrowerHeaderHolder;
import com.velrarex.jkjl_ter.train.holder.JkDoExerciseItemHolder;

/**
 * One header shows the quiz, and the item rows show ExamCommentDTO entries. The bound holders
 * are kept so theme and text size can be reapplied without a rebind.
 */
public class JkQuesDoBrowseAdapter extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, QuizNewBean, ExamCommentDTO, Footer> {
    private Context context;
    private DoExamCallBack callback;
    private Quiz quiz;

    /**
     * Public so callers can reach the header holder. It stays null until the header is first
     * bound.
     */
    public JkDoBrowerHeaderHolder headerHolder;
    public JkDoExerciseItemHolder itemHolder;
    /**
     * A HashSet, so the refresh order over the rows is not defined. Adding a recycled holder again
     * leaves just one entry.
     */
    private final Set<JkDoExerciseItemHolder> itemHolders = new HashSet<>();

    public JkQuesDoBrowseAdapter(DoExamCallBack callback, Context context, Quiz quiz) {
        this.context = context;
        this.callback = callback;
        this.quiz = quiz;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent).inflate(R.layout.jk_include_ques_doexercise, parent, false);
        return new JkDoBrowerHeaderHolder(view);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the first header bind fills the holder. Later binds, including binds of a different
        // holder instance, leave both the kept reference and that holder's views untouched.
        if (headerHolder == null) {
            headerHolder = (JkDoBrowerHeaderHolder) holder;
            headerHolder.toValue(callback, context, quiz);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent).inflate(R.layout.jk_item_ques_doexercise, parent, false);
        return new JkDoExerciseItemHolder(view, callback);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExamCommentDTO data = getItem(position);
        // Every bound item holder is kept, so toItemTheme and toItemSize reach all of them.
        itemHolder = (JkDoExerciseItemHolder) holder;
        itemHolders.add(itemHolder);
        itemHolder.toValue(data, context);
    }

    // 刷新item 主题
    public void toItemTheme() {
        // Reaches only item holders that have been bound.
        for (JkDoExerciseItemHolder h : itemHolders) {
            h.initTheme();
        }
    }

    // 刷新 主题
    public void toTheme() {
        // Requires that the header has been bound, since headerHolder is null before that.
        headerHolder.initTheme();
    }

    // 刷新item 字号大小
    public void toItemSize() {
        for (JkDoExerciseItemHolder h : itemHolders) {
            h.initSize();
        }
    }

    // 刷新 字号大小
    public void toSize() {
        headerHolder.initSize();
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Passes only non-null observers to super, so a null one is ignored instead of reaching
        // RecyclerView.
        if (observer != null) {
            super.unregisterAdapterDataObserver(observer);
        }
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        // Uses the parent's context, not the context field, to inflate.
        return LayoutInflater.from(parent.getContext());
    }
}
