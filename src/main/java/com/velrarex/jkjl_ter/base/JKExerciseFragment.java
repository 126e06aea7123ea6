/*
 * Fragment version of the exercise loaders. Each method queries QuizUtils on ThreadPool and posts
 * the result to onResult on the UI thread with the given request code. A fragment can be detached
 * while the query runs, so the host activity is looked up only after the query, and the result is
 * dropped if there is none. The error and collection lists arrive through QuizUtils.Callback, and
 * its two values are passed on as obj[0] and obj[1].
 */
package com.velrarex.jkjl_ter.base;

import android.app.Activity;

import com.velrarex.jkjl_ter.JKapp;
import com.velrarex.jkjl_ter.sqlite.QuizUtils;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.utils.ThreadPool;

import java.util.List;

public abstract class JKExerciseFragment extends JKFragment {

	public void getAllQues(final int requestcode){
		ThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				final List<Quiz> quizs = QuizUtils.get().getAll(JKapp.getApplication());
				// getActivity returns null once the fragment is detached. Checking here, after the
				// slow query, avoids posting to an activity that is gone; the result is then
				// discarded without notice.
				final Activity activity = getActivity();
				if (activity == null) {
					return;
				}
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						onResult(requestcode,quizs);
					}
				});
			}
		});
	}
	
	public void getChapterQuiz(final int requestcode,final long chapter_id){
		ThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				final List<Quiz> quizs = QuizUtils.get().getChapterQuiz(JKapp.getApplication(),chapter_id);
				final Activity activity = getActivity();
				if (activity == null) {
					return;
				}
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						onResult(requestcode,quizs);
					}
				});
			}
		});
	}

	public void getErrorQuizList(final int requestcode){
		ThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				// The callback, not the worker runnable, does the posting, so results reach the UI
				// thread whatever thread QuizUtils calls it on.
				final QuizUtils.Callback callback = new QuizUtils.Callback() {
					@Override
					public void onCallback(final Object o,final Object o1) {
						final Activity activity = getActivity();
						if (activity == null) {
							return;
						}
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								onResult(requestcode,o,o1);
							}
						});
					}
				};
				QuizUtils.get().getErrorList(JKapp.getApplication(),callback);
			}
		});
	}

	public void getCollectionQuizList(final int requestcode){
		ThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				final QuizUtils.Callback callback = new QuizUtils.Callback() {
					@Override
					public void onCallback(final Object o ,final Object o1) {
						final Activity activity = getActivity();
						if (activity == null) {
							return;
						}
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								onResult(requestcode,o,o1);
							}
						});
					}
				};
				QuizUtils.get().getCollectionList(JKapp.getApplication(),callback);
			}
		});
	}


	/**
	 * Runs on the caller's thread, unlike the loaders above.
	 */
	public void saveQuiz(final Quiz quiz){
		QuizUtils.get().saveQuiz(JKapp.getApplication(),quiz);
	}

	public void saveQuizList(final List<Quiz> quizs){
		QuizUtils.get().saveQuizList(JKapp.getApplication(),quizs);
	}

}
