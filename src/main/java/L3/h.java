package L3;

/** A provider: a() gives the value it stands for (Dagger's Provider.get). */
public interface h {
    Object a();
}
