/*
 * Abstract application base: at process start it registers module initializers with the shared
 * module manager, then has the manager initialize them, passing the main activity name that the
 * subclass supplies.
 */
package cn.rennolor.module_manage;

import android.app.Application;

import java.util.Map;

/**
 *
 * 项目描述 application初始化类
 */

public abstract class ModuleInitApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before initAllModules so that the modules added here are already registered
        // when initialization starts.
        setModules();
        ModuleManageImp.getInstance()
                .initAllModules(setMainActivityFullName());

    }

    protected void setModules() {
        ModuleManageImp.getInstance()
                .addModule(new AdModuleInit(this, setAppNameAndAdKey(), isDebug()))
                .addModule(new AccountLibInit(this, setAppId(), isDebug()));
    }

    /**
     *
     * @return 返回应用名称与广告key的map集合
     */
    protected abstract Map<String, String> setAppNameAndAdKey();

    /**
     *
     * @return 返回应用id
     */
    protected abstract String setAppId();
    /**
     *
     * @return 返回main界面路径
     */
    protected abstract String setMainActivityFullName();

    /**
     *
     * @return 返回调试状态
     */
    protected abstract boolean isDebug();

    /**
     * 设置友盟key
     */
    protected abstract Map<String, String> setUMKey();
}
