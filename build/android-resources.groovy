// Build step run by gmavenplus in generate-sources: puts the classes of every AAR on Maven's class
// paths, and links the app's resources with the libraries' through Debian's aapt into R.java and
// target/resources.ap_ (read by Robolectric through test_config.properties).
import groovy.xml.XmlSlurper
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def aarDir = new File(target, 'aar')
def resDir = new File(target, 'aar-res')
def genDir = new File(target, 'generated-sources/r')
def frameworkRes = project.properties['framework.res']
[aarDir, resDir, genDir].each { it.mkdirs() }

def handler = new DefaultArtifactHandler('aar')
handler.extension = 'aar'
handler.language = 'java'
handler.addedToClasspath = true

def libraries = []   // [package, res dir]
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarDir, "${a.groupId}-${a.artifactId}")
    if (!dir.exists()) ant.unzip(src: a.file, dest: dir)
    def classes = new File(dir, 'classes.jar')
    def libs = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []
    if (libs) {
        def merged = new File(dir, 'merged.jar')
        if (!merged.exists()) ant.zip(destfile: merged) {
            zipfileset(src: classes)
            libs.each { zipfileset(src: it) }
        }
        classes = merged
    }
    a.file = classes
    a.artifactHandler = handler
    def pkg = new XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    def res = new File(dir, 'res')
    libraries << [pkg, res.exists() && res.list().length > 0 ? res : null]
}

// aapt 1 predates some resource syntax the libraries use: patch a copy of their res.
def patch = { File from, File to ->
    ant.copy(todir: to) { fileset(dir: from) }
    to.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.text
        def seen = [] as Set
        def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                .replaceAll(/<attr\s[^>]*name="android:[^>]*>/) { it.replaceAll(/\s+format="[^"]*"/, '') }
                .replaceAll(/@(\+?)id\/([A-Za-z0-9_]+)/) { all, plus, name ->
                    def first = seen.add(name)
                    first ? "@+id/${name}" : all
                }
        if (f.parentFile.name.startsWith('values')) fixed = fixed.replaceAll(/@\+id\//, '@id/')
        if (fixed != text) f.text = fixed
    }
}
def resDirs = []
libraries.findAll { it[1] }.each { pkg, res ->
    def out = new File(resDir, pkg)
    if (!out.exists()) patch(res, out)
    resDirs << out
}

// The app's own res: navigation graphs are staged as xml resources with a navigation alias,
// since aapt 1 has no navigation type.
def appRes = new File(target, 'app-res')
ant.delete(dir: appRes)
patch(new File(project.basedir, 'src/main/res'), appRes)
def navDir = new File(appRes, 'navigation')
if (navDir.exists()) {
    def xmlDir = new File(appRes, 'xml')
    xmlDir.mkdirs()
    def aliases = new StringBuilder('<resources>\n')
    navDir.eachFile { f ->
        def name = f.name - '.xml'
        f.renameTo(new File(xmlDir, f.name))
        aliases << "    <item type=\"navigation\" name=\"${name}\">@xml/${name}</item>\n"
    }
    navDir.deleteDir()
    new File(appRes, 'values/navigation.xml').text = aliases << '</resources>\n'
}

// android.R.attr.lStar (API 31) is missing from the framework-res of API 29 that aapt links against.
def lstar = new File(target, 'lstar')
new File(lstar, 'res/values').mkdirs()
new File(lstar, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>'
new File(lstar, 'res/values/lstar.xml').text = '''<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>'''
def run = { List cmd ->
    def p = cmd.execute()
    def err = new StringBuilder()
    p.consumeProcessOutput(new StringBuilder(), err)
    if (p.waitFor() != 0) throw new RuntimeException("${cmd[0..1].join(' ')} failed:\n${err}")
}
run(['aapt', 'package', '-f', '-x', '-M', "${lstar}/AndroidManifest.xml", '-S', "${lstar}/res",
     '-I', frameworkRes, '-F', "${lstar}/lstar.apk"])

def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', "${project.basedir}/src/main/AndroidManifest.xml",
           '-I', frameworkRes, '-I', "${lstar}/lstar.apk",
           '--extra-packages', 'com.dorsarex.airound.cn',
           '-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-J', genDir.path, '-F', "${target}/resources.ap_"]
run(cmd)

// Library code reads its own R: give each library package an R whose classes extend the app's.
def appR = new File(genDir, 'com/dorsarex/R.java')
appR.text = appR.text.replace('public static final class', 'public static class')
def kinds = (appR.text =~ /public static class (\w+)/).collect { it[1] }
libraries.collect { it[0] }.unique().findAll { it != 'com.dorsarex' }.each { pkg ->
    def file = new File(genDir, pkg.replace('.', '/') + '/R.java')
    file.parentFile.mkdirs()
    file.text = "package ${pkg};\n\npublic final class R {\n" +
            kinds.collect { "    public static class ${it} extends com.dorsarex.R.${it} {}\n" }.join('') + '}\n'
}
project.addCompileSourceRoot(genDir.path)
