/*
 * Builds one exercise page from a header holding the quiz and rows holding ExamCommentDTO entries
 * taken from the base class's getItem. The first header bind stores and fills headerHolder. Each
 * item bind records its holder in itemHolders before filling it. This lets toItemTheme and
 * toItemSize re-style rows in place, while toTheme and toSize act on the header.
 */
package com.velrarex.jkjl_ter.train.adapter.ques;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.bean.ExamCommentDTO;
import com.velrarex.jkjl_ter.bean.QuizNewBean;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.train.DoExamCallBack;
import com.velrarex.jkjl_ter.train.Footer;
import com.velrarex.jkjl_ter.train.holder.JkDoExerciseHeaderHolder;
import com.velrarex.jkjl_ter.train.holder.JkDoExerciseItemHolder;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One header shows the quiz, and the item rows show ExamCommentDTO entries. The last bound header
 * and all bound item holders are kept for theme and text-size refreshes.
 */
public class JkQuesDoExerciseAdapter extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, QuizNewBean, ExamCommentDTO, Footer> {
    private Context context;
    private DoExamCallBack callback;
    private Quiz quiz;

    /**
     * Null until the first header bind. toTheme and toSize dereference it, so they may be called
     * only after that bind.
     */
    public JkDoExerciseHeaderHolder headerHolder;
    public JkDoExerciseItemHolder itemHolder;
    /**
     * A LinkedHashSet keeps first-bind order for the refresh loops and ignores a recycled holder
     * added again, so each holder appears once.
     */
    private final Set<JkDoExerciseItemHolder> itemHolders = new LinkedHashSet<>();

    public JkQuesDoExerciseAdapter(DoExamCallBack callback, Context context, Quiz quiz) {
        this.context = context;
        this.callback = callback;
        this.quiz = quiz;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent).inflate(R.layout.jk_include_ques_doexercise, parent, false);
        return new JkDoExerciseHeaderHolder(view);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Because of this guard, toValue runs once per adapter. A later header bind leaves that
        // holder's views as they are.
        if (headerHolder == null) {
            headerHolder = (JkDoExerciseHeaderHolder) holder;
            headerHolder.toValue(callback, context, quiz);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent).inflate(R.layout.jk_item_ques_doexercise, parent, false);
        // Every item holder gets the shared callback when it is created, and its data arrives
        // later through toValue.
        return new JkDoExerciseItemHolder(view, callback);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExamCommentDTO data = getItem(position);
        // Each bind overwrites itemHolder; every bound holder is kept for the item refresh
        // calls.
        itemHolder = (JkDoExerciseItemHolder) holder;
        itemHolders.add(itemHolder);
        itemHolder.toValue(data, context);
    }

    // 刷新item 主题
    public void toItemTheme() {
        // Refreshes every item holder that has been bound.
        for (JkDoExerciseItemHolder h : itemHolders) {
            h.initTheme();
        }
    }

    // 刷新 主题
    public void toTheme() {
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
        // A null observer is dropped here instead of being passed to the base class.
        if (observer != null) {
            super.unregisterAdapterDataObserver(observer);
        }
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        // Inflates with the parent's context rather than the stored context field.
        return LayoutInflater.from(parent.getContext());
    }
}
