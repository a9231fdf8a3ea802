/*
 * One oc_contractpro row, an extension row tied to its order by contractBillcode;
 * OcContractproService fills and writes it, and BeanPropertyRowMapper matches each column to the
 * camel-case property of the same name.
 */
package cn.com.qj.bff.domain.oc;

import java.io.Serializable;

/**
 * 订单扩展表对象
 */
public class OcContractproDomain implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Row id; get, update, delete and state changes find the row by it, and savecontractpro does
     * not write it.
     */
    private Integer contractproId;

    /**
     * savecontractpro overwrites any given value with a random UUID string.
     */
    private String contractproBillcode;

    private String contractBillcode;

    private String contractproType;

    private String contractproKey;

    private String contractproName;

    private String contractproValue;

    private String contractproValue1;

    /**
     * Written on insert; updatecontractpro only touches a row whose tenant equals this value, so a
     * null here updates nothing.
     */
    private String tenantCode;

    public Integer getContractproId() {
        return contractproId;
    }

    public void setContractproId(Integer contractproId) {
        this.contractproId = contractproId;
    }

    public String getContractproBillcode() {
        return contractproBillcode;
    }

    public void setContractproBillcode(String contractproBillcode) {
        this.contractproBillcode = contractproBillcode;
    }

    public String getContractBillcode() {
        return contractBillcode;
    }

    public void setContractBillcode(String contractBillcode) {
        this.contractBillcode = contractBillcode;
    }

    public String getContractproType() {
        return contractproType;
    }

    public void setContractproType(String contractproType) {
        this.contractproType = contractproType;
    }

    public String getContractproKey() {
        return contractproKey;
    }

    public void setContractproKey(String contractproKey) {
        this.contractproKey = contractproKey;
    }

    public String getContractproName() {
        return contractproName;
    }

    public void setContractproName(String contractproName) {
        this.contractproName = contractproName;
    }

    public String getContractproValue() {
        return contractproValue;
    }

    public void setContractproValue(String contractproValue) {
        this.contractproValue = contractproValue;
    }

    public String getContractproValue1() {
        return contractproValue1;
    }

    public void setContractproValue1(String contractproValue1) {
        this.contractproValue1 = contractproValue1;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
