/*
 * Four queue states; declaration order sets their ordinals, from IDLE at 0 to RUNNING at 3.
 */
package unnamed;

public enum QueueState {
    IDLE,  
    QUEUING,  
    QUEUED,  
    RUNNING  
}
