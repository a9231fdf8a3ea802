/*
 * Extension row plus its data_state as read back by OcContractproService; savecontractpro inserts
 * state 0 and updatecontractproState changes it.
 */
package cn.com.qj.bff.domain.oc;

/**
 * 订单扩展表Re对象
 */
public class OcContractproReDomain extends OcContractproDomain {
    private static final long serialVersionUID = 1L;

    private Integer dataState;

    public Integer getDataState() {
        return dataState;
    }

    public void setDataState(Integer dataState) {
        this.dataState = dataState;
    }
}
