// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the repository handle models receive.
package com.jess.arms.integration;

/**
 * Handed to models by Dagger (AppComponent.repositoryManager()); the models here fetch their data
 * through RxEasyHttp in BaseModel, so nothing is called on it.
 */
public interface IRepositoryManager {
}
