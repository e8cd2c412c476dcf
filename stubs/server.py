#!/usr/bin/env python3
"""Stand-in for the app's server (JYGlobalParams.BASE_URL), which can't be reached here.

Serves the app's API under /LYEmploy/ on loopback, with its data read from a JSON file:

    python3 stubs/server.py PORT [DATA_JSON] [SUGGESTIONS_FILE]

PORT 0 takes a free port; the port in use is printed as the first line. DATA_JSON defaults to
data.json beside this file. Each suggestion is stored in memory and, when SUGGESTIONS_FILE is
given, appended to it as one JSON line.
"""
import json
import os
import struct
import sys
import zlib
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

PREFIX = '/LYEmploy/'


def read_form(handler):
    """The POST's form fields, url-encoded or multipart."""
    body = handler.rfile.read(int(handler.headers.get('Content-Length') or 0))
    ctype = handler.headers.get('Content-Type', '')
    if ctype.startswith('multipart/form-data'):
        message = BytesParser(policy=HTTP).parsebytes(b'Content-Type: ' + ctype.encode() + b'\r\n\r\n' + body)
        fields = {}
        for part in message.iter_parts():
            name = part.get_param('name', header='content-disposition')
            if name and not part.get_filename():
                fields[name] = part.get_payload(decode=True).decode('utf-8')
        return fields
    return {k: v[0] for k, v in parse_qs(body.decode('utf-8'), keep_blank_values=True).items()}


def placeholder_png(path):
    """A solid square whose colour follows the path, so that pictures tell apart."""
    colour = zlib.crc32(path.encode()).to_bytes(4, 'big')[:3]
    size = 64
    raw = (b'\x00' + colour * size) * size

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


def html(title, body):
    return ('<!DOCTYPE html><html><head><meta charset="utf-8"><title>%s</title></head>'
            '<body><h2>%s</h2><p>%s</p></body></html>' % (title, title, body)).encode('utf-8')


class Api:
    def __init__(self, data, suggestions_file):
        self.data = data
        self.articles = {a['uid']: a for a in data['articles']}
        self.suggestions = []
        self.suggestions_file = suggestions_file

    def article(self, uid, base):
        """The article as the app gets it: its link points back at this server."""
        article = dict(self.articles[uid])
        article['link'] = base + article['link']
        return article

    def get_all_article(self, form, base):
        style, title, type_uid = form.get('style', ''), form.get('title', ''), form.get('typeUid', '')
        found = [a for a in self.data['articles']
                 if (not style or a['style'] == style) and (not type_uid or str(a.get('typeUid')) == type_uid)
                 and title in a['title']]
        number, size = int(form.get('pageNumber') or 1), int(form.get('pageSize') or 10)
        page = found[(number - 1) * size:number * size]
        return True, {'articleInfo': [self.article(a['uid'], base) for a in page],
                      'istop': [self.article(a['uid'], base) for a in found if a.get('top')]}

    def get_all_policy_list(self, form, base):
        return True, {'noticeInfo': self.article(self.data['notice'], base),
                      'lbuInfo': [self.article(uid, base) for uid in self.data['banner']],
                      'gerenInfo': self.data['gerenInfo'], 'danweiInfo': self.data['danweiInfo']}

    def get_all_zwdz_tscyy(self, form, base):
        return True, [d for d in self.data['departments'] if d['type'] == form.get('type')]

    def save_tsjy(self, form, base):
        context, phone = form.get('context', ''), form.get('phone', '')
        if not context or not phone:
            return False, None
        suggestion = {'context': context, 'phone': phone}
        self.suggestions.append(suggestion)
        if self.suggestions_file:
            with open(self.suggestions_file, 'a', encoding='utf-8') as f:
                f.write(json.dumps(suggestion, ensure_ascii=False) + '\n')
        return True, None


ROUTES = {
    'api/common/getAllArticle': Api.get_all_article,
    'api/common/getAllPolicyList': Api.get_all_policy_list,
    'api/hall/getAllZwdzTscyy': Api.get_all_zwdz_tscyy,
    'api/hall/saveTsjy': Api.save_tsjy,
}


class Handler(BaseHTTPRequestHandler):
    api = None

    def route(self):
        path = urlsplit(self.path).path
        while '//' in path:
            path = path.replace('//', '/')
        return path[len(PREFIX):] if path.startswith(PREFIX) else None

    def base(self):
        return 'http://%s%s' % (self.headers.get('Host'), PREFIX)

    def send(self, status, ctype, body, headers=()):
        self.send_response(status)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        for name, value in headers:
            self.send_header(name, value)
        self.end_headers()
        self.wfile.write(body)

    def do_POST(self):
        route = self.route()
        if route not in ROUTES:
            return self.send(404, 'text/plain', b'not found')
        success, result = ROUTES[route](self.api, read_form(self), self.base())
        body = json.dumps({'success': success, 'result': result}, ensure_ascii=False).encode('utf-8')
        self.send(200, 'application/json; charset=utf-8', body)

    def do_GET(self):
        route = self.route() or ''
        pages = self.api.data['pages']
        if route in pages:
            return self.send(200, 'text/html; charset=utf-8', html(pages[route]['title'], pages[route]['body']))
        if route.startswith('article/') and route[8:].isdigit() and int(route[8:]) in self.api.articles:
            article = self.api.articles[int(route[8:])]
            return self.send(200, 'text/html; charset=utf-8', html(article['title'], article['publishTime']))
        if route.endswith('.png'):
            return self.send_ranged(placeholder_png(route), 'image/png')
        self.send(404, 'text/plain', b'not found')

    def send_ranged(self, body, ctype):
        """Answers "Range: bytes=N-" with the rest from N, so that a download can resume."""
        wanted = self.headers.get('Range', '')
        if wanted.startswith('bytes=') and wanted.endswith('-') and wanted[6:-1].isdigit():
            start = int(wanted[6:-1])
            if start < len(body):
                return self.send(206, ctype, body[start:],
                                 [('Content-Range', 'bytes %d-%d/%d' % (start, len(body) - 1, len(body)))])
        self.send(200, ctype, body, [('Accept-Ranges', 'bytes')])

    def log_message(self, format, *args):
        pass


def main():
    port = int(sys.argv[1])
    data_file = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data.json')
    with open(data_file, encoding='utf-8') as f:
        Handler.api = Api(json.load(f), sys.argv[3] if len(sys.argv) > 3 else None)
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
