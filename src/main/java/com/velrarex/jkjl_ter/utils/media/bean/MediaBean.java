/*
 * Builds the fixed catalog of sounds as two lists of MediaBaseBean, sites and lights, where each
 * entry pairs a label with an icon resource and a raw audio resource. The lists start empty and
 * are filled only by initData. Getters hand out the live lists, and setters replace them outright.
 */
package com.velrarex.jkjl_ter.utils.media.bean;

import com.velrarex.jkjl_ter.R;

import java.util.ArrayList;
import java.util.List;

public class MediaBean {

    /**
     * Ids restart at 1 in each list, so an id is unique only within its own list, and callers must
     * know which list it came from.
     */
    private List<MediaBaseBean> sites = new ArrayList<>();
    private List<MediaBaseBean> lights = new ArrayList<>();

    /**
     * Entries are appended without clearing, so a second call doubles every list; sites, for
     * example, grows from 18 to 36 entries.
     */
    public void initData(){

        sites.add(new MediaBaseBean(1,"上车准备", R.mipmap.icon_goontrain, R.raw.goontrain));
        sites.add(new MediaBaseBean(2,"起步",R.mipmap.icon_startcar, R.raw.startqibu));
        sites.add(new MediaBaseBean(3,"路口直行",R.mipmap.icon_gostraight, R.raw.s1));
        sites.add(new MediaBaseBean(4,"结束直线",R.mipmap.icon_stopstraight, R.raw.s2));
        sites.add(new MediaBaseBean(5,"路口左转",R.mipmap.icon_turnleft, R.raw.s3));
        sites.add(new MediaBaseBean(6,"直线行驶",R.mipmap.icon_straightdriving, R.raw.s4));
        sites.add(new MediaBaseBean(7,"路口右转",R.mipmap.icon_turnright, R.raw.s5));
        sites.add(new MediaBaseBean(8,"掉头提示",R.mipmap.icon_turnaround, R.raw.s6));
        sites.add(new MediaBaseBean(9,"超车",R.mipmap.icon_overtake, R.raw.s7));
        sites.add(new MediaBaseBean(10,"会车",R.mipmap.icon_themeeting, R.raw.s8));
        sites.add(new MediaBaseBean(11,"最低限速",R.mipmap.icon_speedlimit, R.raw.s9));
        sites.add(new MediaBaseBean(12,"靠边停车",R.mipmap.icon_pullover, R.raw.s10));
        sites.add(new MediaBaseBean(13,"通过学校",R.mipmap.icon_overschool, R.raw.s11));
        sites.add(new MediaBaseBean(14,"通过车站", R.mipmap.icon_throughstation, R.raw.s12));
        sites.add(new MediaBaseBean(15,"变更车道",R.mipmap.icon_lanechange, R.raw.s13));
        sites.add(new MediaBaseBean(16,"加减档",R.mipmap.icon_addition_subtraction, R.raw.s14));
        sites.add(new MediaBaseBean(17,"人行横道",R.mipmap.icon_pedestrian_crossing, R.raw.s15));
        sites.add(new MediaBaseBean(18,"人行横道有人",R.mipmap.icon_crosswalk, R.raw.s16));

        lights.add(new MediaBaseBean(1,"灯光一",R.mipmap.icon_light1,R.raw.l1));
        lights.add(new MediaBaseBean(2,"灯光二",R.mipmap.icon_light2,R.raw.l2));
        lights.add(new MediaBaseBean(3,"灯光三",R.mipmap.icon_light3,R.raw.l3));
        lights.add(new MediaBaseBean(4,"灯光四",R.mipmap.icon_light4,R.raw.l4));
        lights.add(new MediaBaseBean(5,"灯光五",R.mipmap.icon_light5,R.raw.l5));
    }


    /**
     * Returns the list itself, so changes the caller makes show up in this bean.
     */
    public List<MediaBaseBean> getSites() {
        return sites;
    }

    public void setSites(List<MediaBaseBean> sites) {
        this.sites = sites;
    }

    public List<MediaBaseBean> getLights() {
        return lights;
    }

    public void setLights(List<MediaBaseBean> lights) {
        this.lights = lights;
    }
}
