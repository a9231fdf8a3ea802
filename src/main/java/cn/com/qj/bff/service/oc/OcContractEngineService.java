/*
 * Moves an order to its next state with one SQL update and reports the outcome as an
 * HtmlJsonReBean.
 */
package cn.com.qj.bff.service.oc;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 订单流程服务
 */
@Service
public class OcContractEngineService {
    @Autowired
    private JdbcTemplate jdbcTemplate;

    public HtmlJsonReBean sendContractNext(String contractBillcode, String tenantCode, Map<String, Object> map) {
        // The increment happens in the database, e.g. 0 becomes 1, so no read is needed; zero
        // matched rows gives the "no contract" error.
        int count = jdbcTemplate.update("update oc_contract set data_state=data_state+1"
            + " where contract_billcode=? and tenant_code=?", contractBillcode, tenantCode);
        return count > 0 ? new HtmlJsonReBean() : new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "no contract");
    }
}
