package cn.rennolor.module_manage;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the modules the application registers and inits them together.
 */
public class ModuleManageImp {
    private static ModuleManageImp instance;
    private final List<IModuleInit> modules = new ArrayList<>();

    public static synchronized ModuleManageImp getInstance() {
        if (instance == null) {
            instance = new ModuleManageImp();
        }
        return instance;
    }

    public ModuleManageImp addModule(IModuleInit module) {
        modules.add(module);
        return this;
    }

    /** Inits every module registered so far, once: the list is emptied afterwards. */
    public void initAllModules(String mainActivityFullName) {
        for (IModuleInit module : modules) {
            module.init(mainActivityFullName);
        }
        modules.clear();
    }
}
