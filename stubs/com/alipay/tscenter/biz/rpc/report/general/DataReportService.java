// Stand-in for the remote data report service's interface (no member is called).
package com.alipay.tscenter.biz.rpc.report.general;

public interface DataReportService {
}
