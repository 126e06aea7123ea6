/*
 * Builds a fixed list of spoken prompts for a simulated night lighting test. initData appends
 * LightDTO entries to sites, and each entry pairs an id from 1 to 35 with the prompt text and a
 * raw sound resource. getSites returns that list, and setSites can replace it. lights starts empty
 * and is only read or replaced through its getter and setter.
 */
package com.velrarex.jkjl_ter.bean;

import com.velrarex.jkjl_ter.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LightBean implements Serializable {
    //名称，id
    private List<LightDTO> sites = new ArrayList<>();
    //灯光id，状态
    private List<LightDTO> lights = new ArrayList<>();

    /**
     * Appends without clearing, so a second call leaves 70 entries with every id appearing twice;
     * call it once per bean. Each id equals its list position plus one, so sites.get(id - 1)
     * returns the entry for that id as long as nothing was added before this call.
     */
    public void initData() {
        // Ids 1 and 25 are both opening instructions and ids 8 and 29 are both closing ones. Sound
        // resources repeat: new613_20 serves ids 10 and 22, meiyouxinhaodeng serves 23 and 24, and
        // new613_3 serves 7 and 27, so look entries up by id, not by wavid.
        sites.add(new LightDTO(1, "下面将进行模拟夜间行驶场景灯光使用的考试，请按语音指令在5秒内作出相应的灯光操作，请开启前照灯；", R.raw.kaishi1));
        sites.add(new LightDTO(2, "路边临时停车", R.raw.tingche));
        sites.add(new LightDTO(3, "夜间超越前方车辆", R.raw.new613_12));
        sites.add(new LightDTO(4, "夜间与机动车会车", R.raw.new613_13));
        sites.add(new LightDTO(5, "夜间通过没有交通信号灯控制的路口", R.raw.new613_14));
        sites.add(new LightDTO(6, "夜间路口直行", R.raw.lukouzhixing));
        sites.add(new LightDTO(7, "夜间在没有路灯照明不良条件下行驶", R.raw.new613_3));
        sites.add(new LightDTO(8, "模拟夜间考试完成，请关闭所有灯光，请起步继续完成考试", R.raw.jieshu1));
        sites.add(new LightDTO(9, "夜间通过急弯拱桥", R.raw.jiwangongqiao));
        sites.add(new LightDTO(10, "夜间通过坡路，拱桥", R.raw.new613_20));
        sites.add(new LightDTO(11, "夜间在有路灯的道路上行驶", R.raw.kudengxingshi));
        sites.add(new LightDTO(12, "夜间同方向近距离跟车行驶", R.raw.new613_15));
        sites.add(new LightDTO(13, "夜间在道路上发生故障或交通事故妨碍交通又难以移动", R.raw.new613_16));
        sites.add(new LightDTO(14, "夜间通过拱桥人行横道", R.raw.renxinghengdao));
        sites.add(new LightDTO(15, "夜间通过急弯坡路", R.raw.jiwanpodao));
        sites.add(new LightDTO(16, "夜间在窄路窄桥与机动车非机动车会车", R.raw.new613_17));
        sites.add(new LightDTO(17, "夜间在照明良好的道路上行驶", R.raw.new613_18));
        sites.add(new LightDTO(18, "夜间直行通过路口", R.raw.new613_19));
        sites.add(new LightDTO(19, "夜间路口右转弯", R.raw.yejianyouzhuan));
        sites.add(new LightDTO(20, "夜间路口左转弯", R.raw.yejianzuozhuan));
        sites.add(new LightDTO(21, "雾天行驶", R.raw.wutianxingshi));
        sites.add(new LightDTO(22, "夜间通过坡路拱桥", R.raw.new613_20));
        sites.add(new LightDTO(23, "夜间在没有交通信号控制的路口", R.raw.meiyouxinhaodeng));
        sites.add(new LightDTO(24, "夜间在没有交通信号灯控制的路口", R.raw.meiyouxinhaodeng));
        sites.add(new LightDTO(25, "下面将进行模拟夜间灯光的考试，请在语音播报叮一声结束后5秒内完成操作,请开启前照灯", R.raw.new613_1));
        sites.add(new LightDTO(26, "夜间通过急弯", R.raw.new613_2));
        sites.add(new LightDTO(27, "夜间在没有路灯，照明不良条件下行驶", R.raw.new613_3));
        sites.add(new LightDTO(28, "夜间临时停车", R.raw.new613_4));
        sites.add(new LightDTO(29, "模拟夜间考试完成，请关闭所有灯光", R.raw.new613_5));
        sites.add(new LightDTO(30, "夜间通过坡路", R.raw.new613_6));
        sites.add(new LightDTO(31, "夜间在窄路窄桥与机动车会车", R.raw.new613_7));
        sites.add(new LightDTO(32, "夜间通过没有交通信号灯的路口", R.raw.new613_8));
        sites.add(new LightDTO(33, "夜间通过拱桥", R.raw.new613_9));
        sites.add(new LightDTO(34, "夜间通过有交通信号灯控制的路口", R.raw.new613_10));
        sites.add(new LightDTO(35, "夜间通过人行横道", R.raw.new613_11));

    }


    public List<LightDTO> getSites() {
        return sites;
    }

    public void setSites(List<LightDTO> sites) {
        this.sites = sites;
    }

    public List<LightDTO> getLights() {
        return lights;
    }

    public void setLights(List<LightDTO> lights) {
        this.lights = lights;
    }
}
