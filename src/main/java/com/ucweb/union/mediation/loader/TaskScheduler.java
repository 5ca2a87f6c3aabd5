/*
 * Runs tasks on a bounded pool of five threads with a ten-slot queue, and parks any task the pool
 * rejects in an overflow queue. A single-thread scheduler starts when the instance is built, wakes
 * every ten seconds and re-submits one parked task. If the pool is still full, that task is
 * rejected again and goes to the back of the overflow queue. shutdown stops the scheduler and both
 * pools.
 */
package com.ucweb.union.mediation.loader;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 任务调度
 * 
 * <p>
 * 该类采用了 Quality of Service 并发控流的算法.
 */
public class TaskScheduler {

    /**
     * With five busy threads and ten queued tasks, the sixteenth task is rejected into taskQueue.
     */
    private static final int WORK_QUEUE_SIZE = 10;

    private static final int TASK_QOS_PERIOD = 10;

    private static final int CORE_POOL_SIZE = 5;

    private static final int MAX_POOL_SIZE = 5;

    private static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;

    /**
     * Core and maximum sizes are equal, and core threads do not time out by default, so this zero
     * does not shrink the pool.
     */
    private static final int KEEP_ALIVE_TIME = 0;

    private static TaskScheduler instance;

    private Queue<Runnable> taskQueue = new LinkedList<Runnable>();

    ExecutorService fixedPool;

    private LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(
            WORK_QUEUE_SIZE);

    // Tasks rejected by the bounded pool wait here until the periodic drainer re-submits them
    private RejectedExecutionHandler rejectionHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            taskQueue.offer(r);
        }
    };

    private BoundedThreadPool threadPool = new BoundedThreadPool(
            CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TIME_UNIT,
            workQueue, rejectionHandler);

    final Runnable queueDrainer = new Runnable() {
        @Override
        public void run() {
            if (hasPendingTasks()) {
                // Only one task leaves the overflow queue per tick, so ten parked tasks need about
                // ninety seconds before all have been re-submitted.
                dispatch(taskQueue.poll());
            }
        }
    };
    final ScheduledExecutorService scheduler = Executors
            .newScheduledThreadPool(1);
    final ScheduledFuture<?> qosFuture = scheduler.scheduleAtFixedRate(
            queueDrainer, 0, TASK_QOS_PERIOD, TIME_UNIT);

    private TaskScheduler() {
        fixedPool = Executors.newFixedThreadPool(CORE_POOL_SIZE);
    }

    public void shutdown() {
        scheduler.shutdown();
        threadPool.shutdown();
        fixedPool.shutdown();
    }

    public static TaskScheduler getInstance() {
        if (instance == null) {
            instance = new TaskScheduler();
        }
        return instance;
    }

    private boolean hasPendingTasks() {
        return !taskQueue.isEmpty();
    }

    private void dispatch(Runnable r) {
        if (r != null) {
            threadPool.execute(r);
        }
    }

}
