/*
 * Keeps one shared cached thread pool, created on the first execute and again after shutdown; all
 * three methods lock the class.
 */
package com.galrolio.brushaward.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 将项目中的线程都缓存起来
 */

public final class ThreadPool {

	private static ExecutorService mService;

	private ThreadPool(){}

	private static synchronized void init(){
		if (mService==null || mService.isShutdown()){
			//此方法返回一个可根据需要创建新线程的线程池，但是在以前构造的线程可用时将重用它们。
			//这些池通常会提高执行许多短期异步任务的程序的性能。
			//对 execute 的调用将重用以前构造的线程（如果线程可用）。
			mService = Executors.newCachedThreadPool();
		}
	}

	public static synchronized void execute(Runnable run){
		init();
		mService.execute(run);
	}

	public static synchronized void shutdown(){
		// shutdownNow interrupts running tasks and drops queued ones.
		if (mService!=null && !mService.isShutdown()){
			//试图停止所有正在执行的活动任务，暂停处理正在等待的任务，并返回等待执行的任务列表。
			mService.shutdownNow();
		}
	}

}
