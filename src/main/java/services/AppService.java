package services;

/** Type of BaseFragment.appService, the object its lazy factory (IndexedLazyInitializer index 25) builds on first read; no caller uses a member of it. */
public interface AppService {
}
