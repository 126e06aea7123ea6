/*
 * Runs quiz database queries through QuizUtils on ThreadPool and hands each result back on the UI
 * thread through onResult. Every result carries the caller's request code, so one activity can
 * tell several loads apart. Every getter has the same shape: query off the main thread, then
 * runOnUiThread into onResult(requestcode, list, ...). setExamque turns the given quizzes into an
 * Examque, keeps it for getExamque and writes it in the background. saveQuiz and saveQuizList
 * instead write on the calling thread.
 */
package com.velrarex.jkjl_ter.base;

import com.dalvirex.baseproject.utils.JSONUtils;
import com.velrarex.jkjl_ter.JKapp;
import com.velrarex.jkjl_ter.sqlite.QuizUtils;
import com.velrarex.jkjl_ter.sqlite.bean.Examque;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.utils.ThreadPool;

import java.util.List;

public abstract class JKExerciseActivity extends JKActivity {
	

	public void getAllQues(final int requestcode){
		ThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				final List<Quiz> quizs = QuizUtils.get().getAll(JKapp.getApplication());
				// A quiz counts as right if it was ever answered correctly, even if it also has
				// errors. It counts as wrong only with zero correct answers and some errors, and
				// untouched quizzes count as neither. Example: quizzes with (correct 2, error 1),
				// (0, 3) and (0, 0) give right 1, wrong 1.
				int right=0;
				int wrong=0;
				for(int i=0;i<quizs.size();i++){
					if(quizs.get(i).getCorrectcount()!=0){
						right++;
					}
					else if (quizs.get(i).getErrorcount()!=0){
						wrong++;
					}

				}
				final int rightCount=right;
				final int wrongCount=wrong;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Only this loader adds extra values: obj[0] is the list, obj[1] the right
						// count and obj[2] the wrong count.
						onResult(requestcode,quizs,rightCount,wrongCount);
					}
				});
			}
		});

	}
	
	public void getAllChapters(final int requestcode){
		ThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				final List quizs = QuizUtils.get().getAllChapters(JKapp.getApplication());
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						onResult(requestcode,quizs);
					}
				});
			}
		});

	}
	
	public void getAllNoDone(final int requestcode){
		ThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				final List<Quiz> quizs = QuizUtils.get().getAllNoDoneNew(JKapp.getApplication());
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						onResult(requestcode,quizs);
					}
				});
			}
		});

	}

	public void getCollectionTi(final int requestcode,final int sort){
		ThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				final List<Quiz> quizs = QuizUtils.get().getCollectionTi(JKapp.getApplication(),sort);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						onResult(requestcode,quizs);
					}
				});
			}
		});
	}

	public void getErrorTi(final int requestcode,final int sort){
		ThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				final List<Quiz> quizs = QuizUtils.get().getErrorTi(JKapp.getApplication(),sort);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						onResult(requestcode,quizs);
					}
				});
			}
		});
	}



	public void getMockQuiz(final int requestcode,final String sort){
		ThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				final List<Quiz> quizs = QuizUtils.get().getMockQuiz(getApplication(),sort);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						onResult(requestcode,quizs);
					}
				});
			}
		});
	}

	public void getAllExam(final int requestcode,final String type){
		ThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				final List<Examque> quizs = QuizUtils.get().getAllExam(JKapp.getApplication(),type);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						onResult(requestcode,quizs);
					}
				});
			}
		});

	}

	/**
	 * Nothing reports when this save finishes, so a read made right after it may not see the exam
	 * yet.
	 */
	public void saveExamObject(final Examque examque){
		ThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				QuizUtils.get().saveExam(JKapp.getApplication(),examque);
			}
		});
	}


	/**
	 * Null until setExamque runs; after that it holds the last exam built.
	 */
	Examque examque;
	
	public Examque getExamque() {
		return examque;
	}
	public void setExamque(List<Quiz> quizs,String  name,long examque_id,int score,boolean isxlexam,String stime1,String etime1,String etime2,String type,int uid,String quiz_ids) {
		String json = JSONUtils.getJson(quizs);

		// The id is used both as the int key and as the string of id/1000; for example, 25000
		// gives 25000 and "25". The cast keeps only the low 32 bits of ids beyond int range, and
		// the fourth argument is always 0.
		this.examque = new Examque((int)examque_id,""+examque_id/1000, name, 0, score,json,isxlexam,stime1,etime1,etime2,type,uid,quiz_ids);
		saveExamObject(this.examque);

	}

	/**
	 * Runs on the caller's thread, so calling it from the UI thread does database work there.
	 */
	public void saveQuiz(final Quiz quiz){
		QuizUtils.get().saveQuiz(JKapp.getApplication(),quiz);
	}

	public void saveQuizList(final List<Quiz> quizs){
		QuizUtils.get().saveQuizList(JKapp.getApplication(),quizs);
	}
}
