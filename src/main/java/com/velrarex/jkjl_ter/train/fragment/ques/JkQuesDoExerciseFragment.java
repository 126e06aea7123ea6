/*
 * Shows one quiz question in a RecyclerView and handles the callbacks from its adapter. The
 * question comes from the host activity, looked up by the page index passed in the arguments. The
 * adapter reports answers, read, skill and picture requests back through DoExamCallBack. Answers
 * are passed on to the host activity's gotoResult as a correct or wrong flag. The VideoView plays
 * read and skill media, and playback is stopped on pause, on view destruction and on request.
 */
package com.velrarex.jkjl_ter.train.fragment.ques;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.base.JKExerciseFragment;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.QuizNewBean;
import com.velrarex.jkjl_ter.sqlite.bean.Quiz;
import com.velrarex.jkjl_ter.train.DoExamCallBack;
import com.velrarex.jkjl_ter.train.activity.ques.JkQuesExerciseActivity;
import com.velrarex.jkjl_ter.train.activity.ques.JkQuesMockExamActivity;
import com.velrarex.jkjl_ter.train.adapter.ques.JkQuesDoExerciseAdapter;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.ResUtils;
import com.velrarex.jkjl_ter.utils.ThemeManager;

public class JkQuesDoExerciseFragment extends JKExerciseFragment implements DoExamCallBack {
   @BindView(R.id.layout)
   FrameLayout layout;
   @BindView(R.id.video)
   VideoView video;
   @BindView(R.id.recyclerView)
   RecyclerView recyclerView;
   @BindView(R.id.refreshLayout)
   SmartRefreshLayout refreshLayout;
   public JkQuesDoExerciseAdapter adapter;
   private Quiz quiz;
   /**
    * 11 means correct and 12 means wrong, as set by onResult. The starting value of 13 matches
    * neither case, so gotoResult does nothing until an answer has been reported.
    */
   private int isCorrect=13;
   private String type = "";
   /**
    * Index of this page in the host activity; it is used both to fetch the quiz and to report the
    * result.
    */
   private int currentpage = 0;
   @Override
   public int setLayoutId() {
      return R.layout.jk_fragment_ques_doexercise;
   }

   @Override
   public void initView(View view) {

   }

   /**
    * The arguments must contain "type" and "position". The quiz is fetched only from one of the
    * two known host activities, and only while that activity's getWeak() reference is non-null.
    */
   @Override
   public void initData(View view) {
      Bundle bundle = getArguments();
      type = bundle.getString("type");
      currentpage = bundle.getInt("position");
      if (getActivity() instanceof JkQuesExerciseActivity) {
         if (JkQuesExerciseActivity.getWeak() != null) {
           quiz = JkQuesExerciseActivity.getWeak().getQuiz(currentpage);
         }
      } else if (getActivity() instanceof JkQuesMockExamActivity) {
         if (JkQuesMockExamActivity.getWeak() != null) {
           quiz = JkQuesMockExamActivity.getWeak().getQuiz(currentpage);
         }
      }
      // With no quiz, the adapter is never created, so initToTheme and initSize do nothing because
      // they check adapter for null.
      if (quiz == null) return;
      initRecyclerView();
      setRefreshLayout();
   }

   /**
    * Super VIP always grants access. For the error, collect, integrated, skill, traffic and
    * security types, plain VIP is enough as well. For example, a plain VIP user gets true for
    * "error" but false for "nodo".
    */
   public boolean getVip() {
      boolean isVip = UserData.isSvip();
      if (!isVip) {
        if ("error".equals(type)||"collect".equals(type)||"integrated".equals(type)||
                "skill".equals(type)||"traffic".equals(type)||"security".equals(type)) {
            isVip = UserData.isVip();
        }
      }
      return isVip;
   }

   /**
    * These three types gate onRead and onSkill on super VIP alone, with no trial exception.
    */
   public boolean isDoQues() {
      return ("collect".equals(type) || "error".equals(type) || "nodo".equals(type));
   }

   public void initRecyclerView() {
      adapter = new JkQuesDoExerciseAdapter(this, getContext(), quiz);
      // An empty QuizNewBean is set as the header, while the question itself is passed to the
      // adapter.
      adapter.setHeader(new QuizNewBean());
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
      recyclerView.setAdapter(adapter);
      recyclerView.setNestedScrollingEnabled(false);
   }

   /**
    * Pull-to-refresh and load-more are both turned off, since the page always shows the same
    * single question.
    */
   private void setRefreshLayout() {
      refreshLayout.setEnableRefresh(false);
      refreshLayout.setEnableLoadMore(false);
   }

   @Override
   public void onPicture() {
      DialogHelper.showBigPicture(getActivity(),type, quiz, 0);
   }

   @Override
   public void onEvent(IEvent event) {

   }

   /**
    * The success string is passed to gotoResult as its type argument, and the time argument is
    * null.
    */
   @Override
   public void onResult(String success, int isCorrect) {
     this.isCorrect = isCorrect;
      gotoResult(success,null);
   }

   /**
    * Requires login first. For collect, error and nodo, only super VIP may play. For other types,
    * super VIP or a quiz whose isShiyong is "1" may play. Everyone else gets the VIP prompt.
    */
   @Override
   public void onRead() {
      if (showLogin()) {
         if ((isDoQues() && UserData.isSvip())) {
            ResUtils.get().onPlayRead(getContext(), video, quiz.getSub_id());
         } else if (!isDoQues() && (UserData.isSvip() | "1".equals(quiz.getIsShiyong()))) {
            ResUtils.get().onPlayRead(getContext(), video, quiz.getSub_id());
         } else {
            showVip(2, "开通至尊VIP服务之后方能读答题技巧");
         }
      }
   }

   /**
    * Uses the same access rule and the same prompt text as onRead, but plays the skill media
    * instead.
    */
   @Override
   public void onSkill() {
      if (showLogin()) {
         if ((isDoQues() && UserData.isSvip())) {
            ResUtils.get().onPlaySkill(getContext(), video, quiz.getSub_id());
         } else if (!isDoQues() && (UserData.isSvip() | "1".equals(quiz.getIsShiyong()))) {
            ResUtils.get().onPlaySkill(getContext(), video, quiz.getSub_id());
         } else {
            showVip(2, "开通至尊VIP服务之后方能读答题技巧");
         }
      }
   }

   /**
    * Theme and font size are reapplied on every resume, so settings changed while the page was
    * hidden take effect here.
    */
   @Override
   public void onResume() {
      super.onResume();
      initToTheme();
      initSize();
   }

   @Override
   public void onPause() {
      super.onPause();
      if (video != null) {
         video.stopPlayback();
      }
   }


   @Override
   public void onDestroyView() {
      super.onDestroyView();
      if (video != null) {
         video.stopPlayback();
      }
   }

   public void stopSpeak() {
      if (video != null) {
         video.stopPlayback();
      }
   }

   /**
    * The type parameter hides the field of the same name. isCorrect 11 reports true, 12 reports
    * false, and any other value, such as the starting 13, reports nothing.
    */
   public void gotoResult(String type, String time) {
      if (getActivity() instanceof JkQuesExerciseActivity) {
         if (JkQuesExerciseActivity.getWeak() != null) {
            switch (isCorrect) {
               case 11:
                  JkQuesExerciseActivity.getWeak().gotoResult(true, currentpage,type,time);
                  break;
               case 12:
                  JkQuesExerciseActivity.getWeak().gotoResult(false, currentpage,type,time);
                  break;
            }
         }
      } else if (getActivity() instanceof JkQuesMockExamActivity) {
         if (JkQuesMockExamActivity.getWeak() != null) {
            switch (isCorrect) {
               case 11:
                  JkQuesMockExamActivity.getWeak().gotoResult(true, currentpage,type,time);
                  break;
               case 12:
                  JkQuesMockExamActivity.getWeak().gotoResult(false, currentpage,type,time);
                  break;
            }
         }
      }
   }


   /**
    * Applies only when a theme is stored. The header and item parts are updated separately because
    * either holder may not exist yet.
    */
   public void initToTheme() {
      if (LjUtils.isNotNull(UserData.getTheme())) {
         if (refreshLayout != null) {
            refreshLayout.setBackgroundColor(getResources().getColor(ThemeManager.getCurrentThemeRes(getActivity(), R.color.base)));
         }
         if (adapter != null && adapter.headerHolder != null) {
            adapter.toTheme();
         }
         if (adapter != null && adapter.itemHolder != null) {
            adapter.toItemTheme();
         }
      }
   }

   /**
    * The font size is applied to each adapter holder only once that holder exists.
    */
   public void initSize() {
      if (adapter != null && LjUtils.isNotNull(UserData.getFontSize())) {
         if (adapter.itemHolder != null) {
            adapter.toItemSize();
         }
         if (adapter.headerHolder != null) {
            adapter.toSize();
         }
      }
   }
}
