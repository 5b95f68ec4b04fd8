// Stand-in for the remote data report service's result (no member is read).
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
}
