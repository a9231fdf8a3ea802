/*
 * Writes an order's memo and contract_ecurl columns and reads one order back by code and tenant,
 * using JdbcTemplate.
 */
package cn.com.qj.bff.service.oc;

import cn.com.qj.bff.domain.oc.OcContractDomain;
import cn.com.qj.bff.domain.oc.OcContractReDomain;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 订单服务
 */
@Service
public class OcContractService {
    @Autowired
    private JdbcTemplate jdbcTemplate;

    public void updateContract(OcContractDomain ocContractDomain) {
        // Matches on contract_billcode alone and writes both values as given, so a null memo or
        // contractEcurl clears that column; an unknown code changes nothing and is not reported.
        jdbcTemplate.update("update oc_contract set memo=?,contract_ecurl=? where contract_billcode=?",
            ocContractDomain.getMemo(), ocContractDomain.getContractEcurl(), ocContractDomain.getContractBillcode());
    }

    public OcContractReDomain getContractByCode(Map<String, Object> map) {
        // Expects the keys contractBillcode and tenantCode in the map; returns the first matching
        // row, or null when none matches.
        return jdbcTemplate.query("select * from oc_contract where contract_billcode=? and tenant_code=?",
            new BeanPropertyRowMapper<>(OcContractReDomain.class), map.get("contractBillcode"), map.get("tenantCode"))
            .stream().findFirst().orElse(null);
    }
}
