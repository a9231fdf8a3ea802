CREATE TABLE oc_contractpro (
    contractpro_id INT AUTO_INCREMENT PRIMARY KEY,
    contractpro_billcode VARCHAR,
    contract_billcode VARCHAR,
    contractpro_type VARCHAR,
    contractpro_key VARCHAR,
    contractpro_name VARCHAR,
    contractpro_value VARCHAR,
    contractpro_value1 VARCHAR,
    tenant_code VARCHAR,
    data_state INT DEFAULT 0
);

CREATE TABLE oc_contract (
    contract_billcode VARCHAR PRIMARY KEY,
    tenant_code VARCHAR,
    memo VARCHAR,
    contract_ecurl VARCHAR,
    data_state INT DEFAULT 0
);
