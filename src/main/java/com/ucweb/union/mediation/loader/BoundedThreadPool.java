package com.ucweb.union.mediation.loader;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A plain ThreadPoolExecutor. Pool sizes, queue bound and rejection behavior all come from the
 * constructor arguments.
 */
public class BoundedThreadPool extends ThreadPoolExecutor {
	
	public BoundedThreadPool(int corePoolSize, int maximumPoolSize,
			long keepAliveTime, TimeUnit unit,
			BlockingQueue<Runnable> workQueue,
			RejectedExecutionHandler handler) {
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue,
				handler);
	}
}
