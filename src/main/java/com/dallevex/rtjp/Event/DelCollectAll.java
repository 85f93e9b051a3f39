package com.dallevex.rtjp.Event;

/**
 * Posted by MyCollectionActivity after every collection was deleted; each collection tab reloads.
 */
public class DelCollectAll {
}
