/*
 * Carries the filter values for an approval search as seven public String fields, each defaulting
 * to an empty string. Values are set either through the seven-argument constructor or through one
 * lowercase get and set pair per field.
 */
package framework.modules.approve.domain;

import java.io.Serializable;

/**
 * @Description:审批表中，查询选择条件的对象
 * 
 */
public class ApproveCondition implements Serializable, Cloneable {
    public String DJ = ""; //单据号
    public String ZJ = ""; //证件号
    public String MJ = ""; //买家名称
    public String DY = ""; //订阅机构
    public String FL = ""; //分类
    /**
     * CZLX and DWLX are plain text codes, and nothing in this class checks them against any set of
     * allowed values.
     */
    public String CZLX = ""; // 申请类别（0入库，1出库）
    public String DWLX = ""; // 当前登录机构的机构类型，00 行里他方，1中央换券点，2一级托管机构，5二级托管机构和券商等
    
    /**
     * The no-argument constructor keeps every field at its empty-string default.
     */
    public ApproveCondition(){}
    /**
     * Arguments are copied in order into DJ, ZJ, MJ, DY, FL, CZLX and DWLX, so passing null leaves
     * that field null rather than empty.
     */
    public ApproveCondition(String dj, String zj, String mj, String dy
            , String fl, String czlx, String dwlx){
        DJ = dj;
        ZJ = zj;
        MJ = mj;
        DY   = dy;
        FL   = fl;   
        CZLX = czlx;
        DWLX = dwlx;
    }
    
    /**
     * The fields are public, so callers can also read and write them directly without these
     * accessors. Each accessor only reads or assigns its one field.
     */
    public String getdj (){
        return DJ;
    }
    public void setdj (String dj){
        DJ = dj;
    }
    
    public String getzj (){
        return ZJ;
    }
    public void setzj (String zj){
        ZJ = zj;
    }
    
    public String getmj (){
        return MJ;
    }
    public void setmj (String mj){
        MJ = mj;
    }
    
    public String getdy (){
        return DY;
    }
    public void setdy (String dy){
        DY = dy;
    }
    
    public String getfl (){
        return FL;
    }
    public void setfl (String fl){
        FL = fl;
    }
    
    public String getczlx (){
        return CZLX;
    }
    public void setczlx (String czlx){
        CZLX = czlx;
    }
    
    public String getdwlx (){
        return DWLX;
    }
    public void setdwlx (String dwlx){
        DWLX = dwlx;
    }
}
