/*
 * Read-side view of an order that adds creation and modification times, a state, the member name,
 * invoice, payment and ERP values to the fields of OcContractDomain. Several accessors override
 * those of the parent. They keep their values in private fields declared here, so on this type
 * each getter returns what the matching setter here stored. Most extra values are plain strings
 * with no parsing or checks; only the ERP amount is a BigDecimal and the two timestamps are Dates.
 */
package cn.com.qj.bff.domain.oc;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单Re对象
 */
public class OcContractReDomain extends OcContractDomain implements Serializable {
    /**
     * Fixed serial id, so serialized forms stay compatible while the field set changes only in
     * compatible ways.
     */
    private static final long serialVersionUID = -2561019911913465197L;

    /** 创建时间 */
    @ColumnName("创建时间")
    private Date gmtCreate;

    /** 修改时间 */
    @ColumnName("修改时间")
    private Date gmtModified;

    /** 备注 */
    @ColumnName("备注")
    private String memo;

    /** 会员名称 */
    private String memberMname;

    /** 状态 */
    @ColumnName("状态")
    private Integer dataState;

    /**
     * Free-form string with no format enforced by this class.
     */
    private String invUrl;
    
    private String invp;

    private String ref;

    /**
     * The pay-named fields here and blance below are held as text, unlike erpAmt, so callers must
     * parse them before doing arithmetic.
     */
    private String pmpay;

    private String coppay;

    private String urpay;

    private String intpay;

    private String blance;

    // 支付方式
    private String pmode;

    // 运费
    private String freight;

    /**
     * Plain strings like the rest of this group, exposed only through the simple accessors below.
     */
    private String ninvpro;

    private String reg;

    // 是否oa审批
    private String oaflag;

    // ERPcode
    private String erpCode;
    // erp时间
    private String erpDate;
    // erp金额
    private BigDecimal erpAmt;

    /**
     * Fields that back the overriding accessors for the business order number and channel clearing
     * sequence further down.
     */
    private String businessOrderno;
    private String channelClearSeqno;
    /**
     * The override reads this class's own memberMname, so a value set through this type's setter
     * is the one returned here.
     */
    @Override
    public String getMemberMname() {
		return memberMname;
	}

	@Override
	public void setMemberMname(String memberMname) {
		this.memberMname = memberMname;
	}

	public String getInvUrl() {
		return invUrl;
	}

	public void setInvUrl(String invUrl) {
		this.invUrl = invUrl;
	}

	/**
	 * Overrides the parent accessor and reads the field declared in this class.
	 */
	@Override
	public String getBusinessOrderno() {
        return businessOrderno;
    }

    @Override
    public void setBusinessOrderno(String businessOrderno) {
        this.businessOrderno = businessOrderno;
    }

    @Override
    public String getChannelClearSeqno() {
        return channelClearSeqno;
    }

    @Override
    public void setChannelClearSeqno(String channelClearSeqno) {
        this.channelClearSeqno = channelClearSeqno;
    }
    /**
     * The ERP code and date are stored as raw strings, and the date is not parsed or checked here.
     */
    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    public String getErpDate() {
        return erpDate;
    }

    public void setErpDate(String erpDate) {
        this.erpDate = erpDate;
    }

    /**
     * Null until set; it is the only numeric amount this class adds.
     */
    public BigDecimal getErpAmt() {
        return erpAmt;
    }

    public void setErpAmt(BigDecimal erpAmt) {
        this.erpAmt = erpAmt;
    }

    public String getOaflag() {
        return oaflag;
    }

    public void setOaflag(String oaflag) {
        this.oaflag = oaflag;
    }

    public String getPmpay() {
        return pmpay;
    }

    public void setPmpay(String pmpay) {
        this.pmpay = pmpay;
    }

    public String getCoppay() {
        return coppay;
    }

    public void setCoppay(String coppay) {
        this.coppay = coppay;
    }

    public String getUrpay() {
        return urpay;
    }

    public void setUrpay(String urpay) {
        this.urpay = urpay;
    }

    public String getIntpay() {
        return intpay;
    }

    public void setIntpay(String intpay) {
        this.intpay = intpay;
    }

    public String getBlance() {
        return blance;
    }

    public void setBlance(String blance) {
        this.blance = blance;
    }

    public String getPmode() {
        return pmode;
    }

    public void setPmode(String pmode) {
        this.pmode = pmode;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getNinvpro() {
        return ninvpro;
    }

    public void setNinvpro(String ninvpro) {
        this.ninvpro = ninvpro;
    }

    public String getInvp() {
        return invp;
    }

    public void setInvp(String invp) {
        this.invp = invp;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Memo is redeclared here and both accessors use this class's field, so the memo written
     * through this type's setter is the one this getter returns.
     */
    @Override
    public String getMemo() {
        return memo;
    }

    @Override
    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * A boxed Integer, so it stays null when no state has been set.
     */
    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }

    public String getReg() {
        return reg;
    }

    public void setReg(String reg) {
        this.reg = reg;
    }
}
