/*
 * Drives the contractpro web endpoints through MockMvc against the configured database and checks
 * responses and tables with JdbcTemplate. call() posts to /web/oc/contractpro/<job>.json as user
 * alice with pcode P01, and save() creates a row and returns the newest contractpro_id. Each test
 * works under its own contract code, such as S1 or P1, so the counts it checks only see its own
 * rows.
 */
package cn.com.qj.bff.controller.order;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.ResultMatcher;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 订单扩展表Con测试
 */
@SpringBootTest
@AutoConfigureMockMvc
class ContractproConTest {
    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    private ResultActions call(String job, String... params) throws Exception {
        MockHttpServletRequestBuilder request = post("/web/oc/contractpro/" + job + ".json")
            .header("X-User-Name", "alice").header("X-User-Pcode", "P01");
        // Params come as name/value pairs, so an odd count throws ArrayIndexOutOfBoundsException
        // on the last name.
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return mockMvc.perform(request);
    }

    private static ResultMatcher success(boolean success) {
        return jsonPath("$.success").value(success);
    }

    private String save(String contractBillcode, String contractproKey) throws Exception {
        call("saveContractpro", "contractBillcode", contractBillcode, "memo", "m", "contractproKey", contractproKey)
            .andExpect(success(true));
        // The largest id is taken to be the row just saved.
        return jdbcTemplate.queryForObject("select max(contractpro_id) from oc_contractpro", String.class);
    }

    @Test
    void saveContractpro() throws Exception {
        // The order row exists first so that its memo and contract_ecurl can be checked after the
        // two saves.
        jdbcTemplate.update("insert into oc_contract(contract_billcode,tenant_code) values('S1','00000000')");
        save("S1", "k1");
        save("S1", "k2");
        // Both rows are expected to have type memo, name alice and value P01, the user sent in the
        // request headers.
        assertEquals(2, jdbcTemplate.queryForObject("select count(*) from oc_contractpro where contract_billcode='S1'"
            + " and contractpro_name='alice' and contractpro_value='P01' and contractpro_type='memo'", Integer.class));
        // queryForMap needs exactly one row; among these tests only this one inserts into
        // oc_contract.
        Map<String, Object> order = jdbcTemplate.queryForMap("select * from oc_contract");
        // The order memo is expected to equal the contractpro codes joined by commas in id order,
        // which listagg within group builds.
        assertEquals(jdbcTemplate.queryForObject("select listagg(contractpro_billcode, ',') within group"
            + " (order by contractpro_id) from oc_contractpro where contract_billcode='S1'", String.class),
            order.get("memo"));
        assertEquals("k1,k2", order.get("contract_ecurl"));
    }

    @Test
    void getContractpro() throws Exception {
        // A fresh row is expected to read back with data_state 0.
        call("getContractpro", "contractproId", save("G1", "k1")).andExpect(jsonPath("$.contractproKey").value("k1"))
            .andExpect(jsonPath("$.dataState").value(0));
    }

    @Test
    void updateContractpro() throws Exception {
        String id = save("U1", "k1");
        call("updateContractpro", "contractproId", id, "contractproKey", "k9").andExpect(success(true));
        // contractproName is expected to stay alice, so fields not sent are not overwritten.
        call("getContractpro", "contractproId", id).andExpect(jsonPath("$.contractproKey").value("k9"))
            .andExpect(jsonPath("$.contractproName").value("alice"));
    }

    @Test
    void deleteContractpro() throws Exception {
        String id = save("D1", "k1");
        call("deleteContractpro", "contractproId", id).andExpect(success(true));
        // An empty body is expected once the row is gone.
        call("getContractpro", "contractproId", id).andExpect(content().string(""));
    }

    @Test
    void updateContractproState() throws Exception {
        String id = save("T1", "k1");
        call("updateContractproState", "contractproId", id, "dataState", "1", "oldDataState", "0")
            .andExpect(success(true));
        call("getContractpro", "contractproId", id).andExpect(jsonPath("$.dataState").value(1));
    }

    @Test
    void queryContractproPage() throws Exception {
        save("P1", "k1");
        save("P1", "k2");
        save("P1", "k3");
        // Three rows, two per page: total 3, two items, and the newest key k3 first; page 2 then
        // starts at k1, the oldest.
        call("queryContractproPage", "contractBillcode", "P1", "rows", "2").andExpect(jsonPath("$.total").value(3))
            .andExpect(jsonPath("$.list.length()").value(2)).andExpect(jsonPath("$.list[0].contractproKey").value("k3"));
        call("queryContractproPage", "contractBillcode", "P1", "rows", "2", "page", "2")
            .andExpect(jsonPath("$.list[0].contractproKey").value("k1"));
    }

    @Test
    void errorPaths() throws Exception {
        String id = save("E1", "k1");
        call("saveContractpro", "contractBillcode", "").andExpect(success(false));
        // A blank id is expected to read as no row and give an empty body.
        call("getContractpro", "contractproId", "").andExpect(content().string(""));
        call("deleteContractpro", "contractproId", "").andExpect(success(false));
        call("updateContractproState", "contractproId", "", "dataState", "1").andExpect(success(false));
        // The row is still at state 0, so oldDataState 1 matches nothing.
        call("updateContractproState", "contractproId", id, "dataState", "2", "oldDataState", "1")
            .andExpect(success(false));
        // Id 0 is expected to match no row, so update and delete both report failure.
        call("updateContractpro", "contractproId", "0", "contractproKey", "k9").andExpect(success(false));
        call("deleteContractpro", "contractproId", "0").andExpect(success(false));
    }
}
