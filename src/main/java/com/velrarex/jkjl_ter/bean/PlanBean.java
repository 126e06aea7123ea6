/*
 * Holds one route plan: title, distance text, a start point and a list of PlanDataBean points,
 * plus flags for ownership, selection and empty placeholders. The points exist in two forms,
 * jsonData as text and data as parsed objects. initData parses jsonData into data with fastjson,
 * and getUploadJsonData writes data back to text with JSONUtils, so after setJsonData, getData
 * only reflects the new text once initData has run. setLatLon fills data directly with fixed
 * points.
 */
package com.velrarex.jkjl_ter.bean;

import com.alibaba.fastjson.JSON;
import com.draralor.BaseBean;
import com.draralor.utils.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanBean extends BaseBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String jsonData;
    private int id;
    private long timeId;
    private double startLat;
    private double startLon;
    private int lightId;
    private String title;
    private String distancekm;
    private List<PlanDataBean> data;
    private boolean isMy;

    /**
     * 是否被选中
     */
    private boolean isSelected;
    /**
     * RouteSimBean sets this true on the instances it builds with an empty title.
     */
    private boolean isEmpty;

    public void initData() {
        // A null jsonData clears data rather than leaving an earlier list in place.
        if (jsonData == null) {
            data = null;
        } else {
            try {
                data = JSON.parseArray(jsonData, PlanDataBean.class);
            } catch (Exception e) {
            }
        }
    }

    public String getUploadJsonData() {
        // Returns null when data is null, so an unparsed or cleared plan produces no point text.
        return data == null ? null : JSONUtils.getJson(data);
    }

    public PlanBean() {
    }

    /**
     * Only the constructors that take lightId and isMy set them; the others leave 0 and false.
     */
    public PlanBean(String title, String distancekm, boolean isMy, int lightId) {
        this.title = title;
        this.distancekm = distancekm;
        this.isMy = isMy;
        this.lightId = lightId;
    }

    public PlanBean(String title, String distancekm, boolean isMy) {
        this.title = title;
        this.distancekm = distancekm;
        this.isMy = isMy;
    }

    public PlanBean(String title, String distancekm) {
        this.title = title;
        this.distancekm = distancekm;
    }

    /**
     * Replaces any existing data with five fixed points, siteid 1 to 5, and sets startLat and
     * startLon both to 1. jsonData is left unchanged, so a later initData overwrites these points.
     */
    public void setLatLon() {
        startLat = 1;
        startLon = 1;
        data = new ArrayList<>();
        PlanDataBean begin = new PlanDataBean();
        begin.setSiteid(1);
        begin.setLat(35.067738);
        begin.setLon(118.343502);

        PlanDataBean end1 = new PlanDataBean();
        end1.setSiteid(2);
        end1.setLat(35.068116);
        end1.setLon(118.350904);


        PlanDataBean end2 = new PlanDataBean();
        end2.setSiteid(3);
        end2.setLat(35.067694);
        end2.setLon(118.350884);


        PlanDataBean end3 = new PlanDataBean();
        end3.setSiteid(4);
        end3.setLat(35.067043);
        end3.setLon(118.346826);


        PlanDataBean end4 = new PlanDataBean();
        end4.setSiteid(5);
        end4.setLat(35.068717);
        end4.setLon(118.343472);
        // The order of these adds fixes the list order: begin first, then end1 to end4.
        data.add(begin);
        data.add(end1);
        data.add(end2);
        data.add(end3);
        data.add(end4);
    }



    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isMy() {
        return isMy;
    }

    public void setMy(boolean my) {
        isMy = my;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public long getTimeId() {
        return timeId;
    }

    public void setTimeId(long timeId) {
        this.timeId = timeId;
    }

    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public double getStartLon() {
        return startLon;
    }

    public void setStartLon(double startLon) {
        this.startLon = startLon;
    }

    public int getLightId() {
        return lightId;
    }

    public void setLightId(int lightId) {
        this.lightId = lightId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDistancekm() {
        return distancekm;
    }

    public void setDistancekm(String distancekm) {
        this.distancekm = distancekm;
    }

    public List<PlanDataBean> getData() {
        return data;
    }

    public void setData(List<PlanDataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Leaves out id and jsonData; data is printed through PlanDataBean's own toString.
        return "PlanBean{" +
                "timeId=" + timeId +
                ", startLat=" + startLat +
                ", startLon=" + startLon +
                ", lightId=" + lightId +
                ", title='" + title + '\'' +
                ", distancekm='" + distancekm + '\'' +
                ", data=" + data+
                ", isMy=" + isMy +
                ", isSelected=" + isSelected +
                ", isEmpty=" + isEmpty +
                '}';
    }
}
