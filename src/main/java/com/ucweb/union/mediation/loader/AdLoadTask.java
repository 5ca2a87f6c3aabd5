/*
 * Marks banner and interstitial loaders as Runnable ad load jobs.
 */
package com.ucweb.union.mediation.loader;

public interface AdLoadTask extends Runnable {
}
