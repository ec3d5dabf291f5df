package app.service.task;

/**
 * Work a service hands on to run once a background step (a video compression) has finished.
 */
public abstract class ServiceTaskBase implements Runnable {
}
