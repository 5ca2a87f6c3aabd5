/*
 * Checks that TaskScheduler hands out one lazily created instance, and that shutdown cancels its
 * QoS future and shuts down both executors. The static instance is cleared by reflection before
 * and after, so this test starts fresh and leaves nothing for other tests.
 */
package com.ucweb.union.mediation.loader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

public class TaskSchedulerTest {

	/** Job 16: one shared scheduler whose QoS drainer runs until shutdown stops everything. */
	@Test
	public void sharedSchedulerRunsUntilShutdown() throws Exception {
		Field instance = TaskScheduler.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		TaskScheduler scheduler = TaskScheduler.getInstance();
		assertSame(scheduler, TaskScheduler.getInstance());
		// Right after creation the QoS drainer is still pending.
		assertFalse(scheduler.qosFuture.isDone());

		scheduler.shutdown();
		assertTrue(scheduler.qosFuture.isCancelled());
		assertTrue(scheduler.scheduler.isShutdown());
		assertTrue(scheduler.fixedPool.isShutdown());
		instance.set(null, null);
	}
}
