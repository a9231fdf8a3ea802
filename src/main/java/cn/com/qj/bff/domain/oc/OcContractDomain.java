/*
 * Order record in oc_contract; OcContractService writes only memo and contractEcurl, keyed by
 * contractBillcode, and looks orders up by that code plus tenant.
 */
package cn.com.qj.bff.domain.oc;

import java.io.Serializable;
import java.util.List;

/**
 * 订单对象
 */
public class OcContractDomain implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Order code; the only key for updateContract and, with the tenant, the lookup key for
     * getContractByCode.
     */
    private String contractBillcode;

    /**
     * The contractpro test expects this to hold the saved contractpro codes joined by commas in id
     * order.
     */
    private String memo;

    /**
     * The contractpro test expects the saved contractpro keys joined by commas, such as k1,k2.
     */
    private String contractEcurl;

    private String memberMname;

    private String businessOrderno;

    private String channelClearSeqno;

    /**
     * Elements are OcContractGoodsDomain, which declares no fields of its own.
     */
    private List<OcContractGoodsDomain> goodsList;

    public String getContractBillcode() {
        return contractBillcode;
    }

    public void setContractBillcode(String contractBillcode) {
        this.contractBillcode = contractBillcode;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getContractEcurl() {
        return contractEcurl;
    }

    public void setContractEcurl(String contractEcurl) {
        this.contractEcurl = contractEcurl;
    }

    public String getMemberMname() {
        return memberMname;
    }

    public void setMemberMname(String memberMname) {
        this.memberMname = memberMname;
    }

    public String getBusinessOrderno() {
        return businessOrderno;
    }

    public void setBusinessOrderno(String businessOrderno) {
        this.businessOrderno = businessOrderno;
    }

    public String getChannelClearSeqno() {
        return channelClearSeqno;
    }

    public void setChannelClearSeqno(String channelClearSeqno) {
        this.channelClearSeqno = channelClearSeqno;
    }

    public List<OcContractGoodsDomain> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<OcContractGoodsDomain> goodsList) {
        this.goodsList = goodsList;
    }
}
