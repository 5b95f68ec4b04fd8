// Stand-in for the remote log service's interface: collects an encoded log, answers JSON.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {

    String logCollect(String encodedLog);
}
